/*
 * Response callback for the praise-info request: it casts the response to a praise bean and writes
 * data.count into the popup's tv_hz text view, so the popup must already be inflated.
 */
package app.ui.widget;

import android.widget.TextView;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PriseBean;

public class PraiseCountListener extends OkGoListener {
    public final MyDrawerPopup popup;

    public PraiseCountListener(MyDrawerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(Object response) {
        PriseBean priseBean = (PriseBean) response;
        ((TextView) popup.findViewById(R.id.tv_hz)).setText(priseBean.data.count + "");
    }
}
