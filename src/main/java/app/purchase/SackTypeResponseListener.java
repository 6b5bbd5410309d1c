/*
 * Fills the fragment's bag-type list from a dict reply and opens the sack-type popup with the
 * labels, or shows a toast when no labels came back. A false status returns without changes.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.BaggBean;

public class SackTypeResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public SackTypeResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        BaggBean bean = (BaggBean) response;
        if (!bean.status) {
            return;
        }
        // Labels are collected in the list returned by getStorageList, which is cleared together
        // with the bean list so that a popup position matches the same index in getBaggList.
        SellFragment.getStorageList(fragment).clear();
        SellFragment.getBaggList(fragment).clear();
        SellFragment.getBaggList(fragment).addAll(bean.data);

        for (BaggBean.DataBean data : SellFragment.getBaggList(fragment)) {
            SellFragment.getStorageList(fragment).add(data.label);
        }

        if (SellFragment.getStorageList(fragment).size() == 0 || SellFragment.getStorageList(fragment) == null) {
            ToastUtils.show(fragment.context, "暂无相关套袋数据!");
        } else {
            String[] items = SellFragment.getStorageList(fragment).toArray(new String[SellFragment.getStorageList(fragment).size()]);
            fragment.showSackTypePopup(items);
        }
    }
}
