/*
 * Handles a next-page reply to SupplyFragment.loadSupplyPage. It appends the reply's rows to the
 * fragment's supply list and notifies the adapter, so earlier pages stay in place.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SupplyBean;

/** 追加下一页数据 */
public class SupplyAppendResponse extends OkGoListener {
    public final SupplyFragment fragment;
    public SupplyAppendResponse(SupplyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Object object) {
        SupplyBean bean = (SupplyBean) object;
        SupplyFragment.getSupplies(fragment).addAll(bean.list);
        SupplyFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
