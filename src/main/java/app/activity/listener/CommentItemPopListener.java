/*
 * Acts on a popup choice for one entry in CommentListActivity. "评论" opens the add-comment flow
 * with the comment string given at construction, and "详情" opens ComentDetailActivity. Any other
 * label does nothing.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.ComentDetailActivity;
import com.melvoto.guoxintong.activity.personactivity.CommentListActivity;

public class CommentItemPopListener extends PopItemListener {
    public final CommentListActivity activity;
    public final String comment;

    public CommentItemPopListener(CommentListActivity activity, String comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onSelected(int position, String value) {
        if (value.equals("评论")) {
            CommentListActivity.openAddComment(activity,comment);
        } else if (value.equals("详情")) {
            // Unlike the "评论" branch, only the target class is passed here, not the comment
            // string.
            CommentListActivity.openWithItem(activity, ComentDetailActivity.class);
        }
    }
}
