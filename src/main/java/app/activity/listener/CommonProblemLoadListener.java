/*
 * Handles the reply that loads the CommonProblemActivity conversation. An empty list hides the
 * refresh layout. Otherwise the shared data list is replaced, the adapter is notified, and the
 * list is scrolled to its end.
 */
package app.activity.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.CommonProblemActivity;
import com.melvoto.guoxintong.bean.RobotBean;

public class CommonProblemLoadListener extends OkGoListener {
    public final CommonProblemActivity activity;

    public CommonProblemLoadListener(CommonProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        // Runs before the branch, so the refresh ends in both the empty and the filled case.
        CommonProblemActivity.getRefreshLayout(activity).refreshComplete();
        RobotBean robotBean = (RobotBean) outcome;
        if (robotBean.data.list.size() == 0) {
            CommonProblemActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            CommonProblemActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            CommonProblemActivity.getCurrData(activity).clear();
            CommonProblemActivity.getCurrData(activity).addAll(robotBean.data.list);
            CommonProblemActivity.getAdapter(activity).notifyDataSetChanged();
            // Position size is one past the last row, which moves the list to its bottom.
            CommonProblemActivity.getListView(activity).setSelection(CommonProblemActivity.getCurrData(activity).size());
        }
    }
}
