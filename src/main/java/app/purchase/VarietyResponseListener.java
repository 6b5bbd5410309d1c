/*
 * Refills the variety beans from a dict reply and opens the variety popup with their labels, or
 * shows a toast when none arrived. A false status returns before any list changes.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.VarietyBean;

public class VarietyResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public VarietyResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        VarietyBean bean = (VarietyBean) response;
        if (!bean.status) {
            return;
        }
        // Labels go into the list from getSpecList, which is cleared in step with getVarietyList
        // so VarietySelectListener can index the bean list by popup position.
        SellFragment.getSpecList(fragment).clear();
        SellFragment.getVarietyList(fragment).clear();
        SellFragment.getVarietyList(fragment).addAll(bean.data);

        for (VarietyBean.DataBean data : SellFragment.getVarietyList(fragment)) {
            SellFragment.getSpecList(fragment).add(data.label);
        }

        if (SellFragment.getSpecList(fragment).size() == 0 || SellFragment.getSpecList(fragment) == null) {
            ToastUtils.show(fragment.context, "暂无相关品种数据!");
        } else {
            String[] items = SellFragment.getSpecList(fragment).toArray(new String[SellFragment.getSpecList(fragment).size()]);
            fragment.showVarietyPopup(items);
        }
    }
}
