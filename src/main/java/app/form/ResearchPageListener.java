/*
 * Handles a first-page research reply. It ends the pull-to-refresh spinner, then either hides the
 * list when the total count is zero, or replaces the rows and records the page count.
 */
package app.form;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.bean.ResearchBean;

public class ResearchPageListener extends OkGoListener {
    public final ResearchFragment fragment;

    public ResearchPageListener(ResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        // This runs before the count check, so the spinner also stops on an empty reply.
        fragment.refreshLayout.refreshComplete();
        ResearchBean object = (ResearchBean) data;
        if (object.data.count == 0) {
            // Items are not cleared on this path, so earlier rows stay in the list while it is
            // hidden.
            fragment.refreshLayout.setVisibility(View.GONE);
        } else {
            fragment.refreshLayout.setVisibility(View.VISIBLE);
            fragment.items.clear();
            fragment.pageCount = PageCountUtils.getCount(object.data.count);
            fragment.items.addAll(object.data.list);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
