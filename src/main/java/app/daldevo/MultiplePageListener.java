/*
 * Fills MultipleActivity's list from a MultipleBean reply. It stops the refresh indicator and
 * hides the list when data is null or empty. Otherwise it replaces all items with the new data and
 * redraws. No page count is kept here.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.MultipleActivity;
import com.melvoto.guoxintong.bean.MultipleBean;

/**
 * 设置列表
 */
public class MultiplePageListener extends OkGoListener {
    public final MultipleActivity multipleActivity;

    public MultiplePageListener(MultipleActivity activity) {
        multipleActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        MultipleActivity.getRefreshLayout(multipleActivity).refreshComplete();
        MultipleBean bean = (MultipleBean) o;
        // The null test comes first, so size() is never called on a null list.
        if (bean.data == null || bean.data.size() == 0) {
            MultipleActivity.getRefreshLayout(multipleActivity).setVisibility(View.GONE);
        } else {
            MultipleActivity.getRefreshLayout(multipleActivity).setVisibility(View.VISIBLE);
            // Clearing first makes each reply replace the items instead of adding to them.
            MultipleActivity.getItems(multipleActivity).clear();
            MultipleActivity.getItems(multipleActivity).addAll(bean.data);
            MultipleActivity.getAdapter(multipleActivity).notifyDataSetChanged();
        }
    }
}
