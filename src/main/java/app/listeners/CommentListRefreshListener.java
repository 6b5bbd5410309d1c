/*
 * Handles the first page of comments after a refresh. It stops the refresh spinner, puts the total
 * count into the heading text, and then either hides the list when the total is zero or replaces
 * its contents and records a page count.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.bean.ComentListBean;

public class CommentListRefreshListener extends OkGoListener {

    public final ComentActivity activity;

    public CommentListRefreshListener(ComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // Runs before the cast, so the spinner stops whatever count comes back.
        ComentActivity.getRefreshLayout(activity).refreshComplete();
        ComentListBean bean = (ComentListBean) response;
        ComentActivity.getTvListNum(activity).setText("全部评论（" + bean.count + "条）");
        if (bean.count == 0) {
            ComentActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            ComentActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing first makes a refresh replace the rows rather than extend them; the count
            // stored next comes from PageCountUtils.getCount applied to the total.
            ComentActivity.getCommentList(activity).clear();
            ComentActivity.setLoadedCount(activity, PageCountUtils.getCount(bean.count));
            ComentActivity.getCommentList(activity).addAll(bean.list);
            ComentActivity.getCommentAdapter(activity).notifyDataSetChanged();
        }
    }

}
