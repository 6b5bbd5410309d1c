/*
 * Applies a car list reply. The pull-to-refresh indicator is stopped first in every case. A zero
 * count then hides the whole refresh layout. Any other count shows the layout, replaces the list
 * contents with bean.list, tells the adapter to redraw and sets the application's area code back
 * to null.
 */
package app.grower.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CarBean;

public class CarMessageListResponseListener extends OkGoListener {
    public final CarMessageActivity activity;

    public CarMessageListResponseListener(CarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        // This runs before the count check so the refresh ends on both the empty and the non-empty
        // path.
        CarMessageActivity.getRefreshLayout(activity).refreshComplete();
        CarBean bean = (CarBean) obj;
        if (bean.count == 0) {
            // On a zero count the old list items stay in place and are only hidden.
            CarMessageActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            CarMessageActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            CarMessageActivity.getCarList(activity).clear();
            CarMessageActivity.getCarList(activity).addAll(bean.list);
            CarMessageActivity.getListAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
