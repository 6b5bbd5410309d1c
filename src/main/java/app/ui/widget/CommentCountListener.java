/*
 * Response callback for the comment-info request: it casts the response to a comment bean and
 * writes data.count into the popup's tv_hp text view, so the popup must already be inflated.
 */
package app.ui.widget;

import android.widget.TextView;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ComentBean;

public class CommentCountListener extends OkGoListener {
    public final MyDrawerPopup popup;

    public CommentCountListener(MyDrawerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(Object response) {
        ComentBean bean = (ComentBean) response;
        ((TextView) popup.findViewById(R.id.tv_hp)).setText(bean.data.count + "");
    }
}
