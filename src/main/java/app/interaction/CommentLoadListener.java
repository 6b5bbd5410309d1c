/*
 * Handles the comment list response. It stops the refresh animation and hides the list when
 * data.count is zero. Otherwise it replaces the fragment's comments with the returned list and
 * redraws.
 */
package app.interaction;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ComentBean;

public class CommentLoadListener extends OkGoListener {

    public final CommentFragment fragment;

    public CommentLoadListener( CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        CommentFragment.getRefreshLayout(fragment).refreshComplete();
        ComentBean data = (ComentBean) response;
        // On a zero count the earlier comments stay in the list, but the whole refresh layout is
        // hidden.
        if (data.data.count == 0) {
            CommentFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            CommentFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            CommentFragment.getComments(fragment).clear();
            CommentFragment.getComments(fragment).addAll(data.data.list);
            CommentFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
