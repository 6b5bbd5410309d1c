/*
 * Applies a GuidanceBean response to LorreRia1Activity. It first stops the refresh spinner, then
 * hides the whole list when the server reports zero items, or otherwise replaces the shown rows
 * with the response's list.
 */
package app.lorreria.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;
import com.melvoto.guoxintong.bean.GuidanceBean;

public class Fruit1ResponseListener extends OkGoListener {
    public final LorreRia1Activity activity;

    public Fruit1ResponseListener(LorreRia1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Runs before the count check so the refresh animation ends on both branches.
        LorreRia1Activity.getRefreshLayout(activity).refreshComplete();
        GuidanceBean bean = (GuidanceBean) response;
        if (bean.data.count == 0) {
            LorreRia1Activity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            LorreRia1Activity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing first makes this a full replacement rather than an append: afterwards the
            // list holds only this response's rows.
            LorreRia1Activity.getDataList(activity).clear();
            LorreRia1Activity.getDataList(activity).addAll(bean.data.list);
            LorreRia1Activity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
