/*
 * Appends a later page of purchase messages to the fragment's list and redraws it.
 */
package app.agent.sale;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DataMessageBean;

/**
 * 收购信息的数据的加载更多回调
 */

public class PurchaseNextPageListener extends OkGoListener{
    public final PurchaseFragment fragment;

    public PurchaseNextPageListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        DataMessageBean bean = (DataMessageBean) object;
        // Adds bean.list as returned, without clearing the list, checking count or ending the
        // refresh indicator.
        PurchaseFragment.getDataList(fragment).addAll(bean.list);
        PurchaseFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
