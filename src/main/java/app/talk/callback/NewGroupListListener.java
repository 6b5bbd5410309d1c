/*
 * Applies the group request list response. It ends the refresh spinner, then either hides the list
 * when the count is zero or replaces the activity's requests and redraws.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.NewGroupBean;

public class NewGroupListListener extends OkGoListener {

    public final NewGroupActivity activity;

    public NewGroupListListener(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The spinner is stopped before the branch, so it ends on both paths.
        NewGroupActivity.getRefreshLayout(activity).refreshComplete();
        NewGroupBean bean = (NewGroupBean) response;
        // With count 0 the previous rows stay but are hidden. Otherwise clear followed by addAll
        // replaces them rather than appending.
        if (bean.count == 0) {
            NewGroupActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            NewGroupActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            NewGroupActivity.getRequests(activity).clear();
            NewGroupActivity.getRequests(activity).addAll(bean.list);
            NewGroupActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }
}
