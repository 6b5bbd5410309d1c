/*
 * Popup selection handler that opens CreditActivity, passing a customerType extra chosen from the
 * selected item's text.
 */
package app.daldevo;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.CreditActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;

public class DaldeVoCreditListener extends PopItemListener {
    public final DaldeVoActivity activity;

    public DaldeVoCreditListener(DaldeVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String itemString) {
        // Matching is on the exact item text, not on position. The two known labels map to
        // "person" and "company", and any other text starts nothing.
        if (itemString.equals("个人")) {
            Intent intent = new Intent(activity, CreditActivity.class);
            intent.putExtra("customerType", "person");
            activity.startActivity(intent);
        } else if (itemString.equals("企业")) {
            Intent intent = new Intent(activity, CreditActivity.class);
            intent.putExtra("customerType", "company");
            activity.startActivity(intent);
        }
    }
}
