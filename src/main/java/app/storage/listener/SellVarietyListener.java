/*
 * Loads variety data for the add-sell screen. A successful response replaces the activity's
 * variety list and rebuilds a name list from each item's label, in the same order. It then opens
 * the variety dialog with those names.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.VarietyBean;

public class SellVarietyListener extends OkGoListener {
    public final AddSellActivity activity;

    public SellVarietyListener(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        VarietyBean aimBean = (VarietyBean) response;
        if (aimBean.status) {
            // Both lists are cleared first so that a repeated request replaces the earlier
            // varieties. Dialog index i then matches item i in the variety list.
            AddSellActivity.getVarietyNames(activity).clear();
            AddSellActivity.getVarietys(activity).clear();
            AddSellActivity.getVarietys(activity).addAll(aimBean.data);
            for (VarietyBean.DataBean bean : AddSellActivity.getVarietys(activity)) {
                AddSellActivity.getVarietyNames(activity).add(bean.label);
            }
            // An empty result shows a toast saying that no variety data is available instead of
            // opening an empty dialog.
            if (AddSellActivity.getVarietyNames(activity).size() == 0 || AddSellActivity.getVarietyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关品种数据!");
            } else {
                AddSellActivity.openVarietyDialog(activity, AddSellActivity.getVarietyNames(activity).toArray(new String[AddSellActivity.getVarietyNames(activity).size()]));
            }
        }
    }
}
