/*
 * Handles the reply that loads the RobotAnswerActivity conversation. An empty list hides the
 * refresh layout. Otherwise the message list is replaced, the adapter is notified, and the list is
 * scrolled to its end.
 */
package app.activity.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;
import com.melvoto.guoxintong.bean.RobotBean;

public class RobotLoadListener extends OkGoListener {
    public final RobotAnswerActivity activity;

    public RobotLoadListener(RobotAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        // Runs before the branch, so the refresh ends in both the empty and the filled case.
        RobotAnswerActivity.getRefreshLayout(activity).refreshComplete();
        RobotBean robotBean = (RobotBean) outcome;
        if (robotBean.data.list.size() == 0) {
            RobotAnswerActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            RobotAnswerActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            RobotAnswerActivity.getMessages(activity).clear();
            RobotAnswerActivity.getMessages(activity).addAll(robotBean.data.list);
            RobotAnswerActivity.getAdapter(activity).notifyDataSetChanged();
            // Position size is one past the last message, which brings the list to its bottom.
            RobotAnswerActivity.getListView(activity).setSelection(RobotAnswerActivity.getMessages(activity).size());
        }
    }
}
