/*
 * Handles a later page of comments: casts the response to ComentListBean, appends its list to the
 * activity's comment list and tells the adapter to redraw.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.bean.ComentListBean;

public class CommentListAppendListener extends OkGoListener {

    public final ComentActivity activity;

    public CommentListAppendListener(ComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ComentListBean bean = (ComentListBean) response;
        // Appends without clearing, so rows from earlier pages stay in place and only grow.
        ComentActivity.getCommentList(activity).addAll(bean.list);
        ComentActivity.getCommentAdapter(activity).notifyDataSetChanged();
    }

}
