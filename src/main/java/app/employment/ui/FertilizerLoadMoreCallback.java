/*
 * Appends a later page of the fertilizer list to FertilizerListFragment's items and redraws;
 * unlike the first-load callback, it neither clears the list nor reads the count in the reply.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ManureBean;

/**
 * 肥料加载更多列表回调
 */
public class FertilizerLoadMoreCallback extends OkGoListener {

    public final FertilizerListFragment fragment;

    public FertilizerLoadMoreCallback(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        ManureBean loadMoreBan = (ManureBean) t;
        FertilizerListFragment.getItems(fragment).addAll(loadMoreBan.list);
        FertilizerListFragment.getAdapter(fragment).notifyDataSetChanged();
    }

}
