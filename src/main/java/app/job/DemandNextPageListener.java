/*
 * Appends a later page of supply rows to the list the adapter shares and redraws it; unlike the
 * first-page handler it keeps the existing rows and leaves the refresh state and page count alone.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DemandBean;

public class DemandNextPageListener extends OkGoListener {

    public final SupplyListFragment fragment;

    public DemandNextPageListener(SupplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object responseData) {
        // 装载内容到集合中
        DemandBean bean = (DemandBean) responseData;
        SupplyListFragment.getSupplyList(fragment).
                addAll(bean.list);
        SupplyListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
