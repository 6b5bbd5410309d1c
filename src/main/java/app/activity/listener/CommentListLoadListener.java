/*
 * Refreshes CommentListActivity with a loaded page. The reply is cast to CommentListBean, the
 * shared data list is cleared and refilled from its list, and the adapter is notified so the rows
 * redraw. Clearing first means each load replaces the old rows instead of appending to them.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.CommentListActivity;
import com.melvoto.guoxintong.bean.CommentListBean;

public class CommentListLoadListener extends OkGoListener {
    public final CommentListActivity activity;

    public CommentListLoadListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        CommentListBean commentListBean = (CommentListBean) outcome;
        CommentListActivity.getDatas(activity).clear();
        CommentListActivity.getDatas(activity).addAll(commentListBean.list);
        CommentListActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
