/*
 * Appends the items of a later page to FertilizerListFragment2's list and redraws the adapter; the
 * list is not cleared, and the count in the reply is not read.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ManureBean;

/**
 * 加载更多回调
 */
public class ProductLoadMoreCallback extends OkGoListener {

    public final FertilizerListFragment2 fragment;

    public ProductLoadMoreCallback(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        ManureBean bean = (ManureBean) t;
        FertilizerListFragment2.getItems(fragment).addAll(bean.list);
        FertilizerListFragment2.getAdapter(fragment).notifyDataSetChanged();
    }

}
