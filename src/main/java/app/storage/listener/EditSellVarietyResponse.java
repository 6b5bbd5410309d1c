/*
 * Handles the variety query reply for EditSellActivity. When status is true, it refills the
 * variety records and names, using each entry's label. It then shows a toast if nothing came back,
 * or opens the variety options with the names. A false status leaves both lists unchanged.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.VarietyBean;

import java.util.List;

/**
 * 查询品种
 */
public class EditSellVarietyResponse extends OkGoListener {
    public final EditSellActivity activity;

    public EditSellVarietyResponse(EditSellActivity editSellActivity) {
        this.activity = editSellActivity;
    }

    @Override
    public void onResponse(Object t) {
        VarietyBean bean = (VarietyBean) t;
        if (bean.status) {
            EditSellActivity.getVarietyNames(activity).clear();
            // Both lists are cleared first so earlier varieties do not remain in the options.
            EditSellActivity.getVarieties(activity).clear();
            EditSellActivity.getVarieties(activity).addAll(bean.data);
            for (VarietyBean.DataBean dataBean : (List<VarietyBean.DataBean>) EditSellActivity.getVarieties(activity)) {
                // Names are built in record order, which keeps option positions aligned with the
                // variety list.
                EditSellActivity.getVarietyNames(activity).add(dataBean.label);
            }
            //拿到品种数据  填充到  品种选择通用弹窗
            if (EditSellActivity.getVarietyNames(activity).size() == 0 || EditSellActivity.getVarietyNames(activity) == null) {
                ToastUtils.show(activity,"暂无相关品种数据!");
            }else {
                EditSellActivity.showVarietyOptions(activity, (String[]) EditSellActivity.getVarietyNames(activity).toArray(new String[EditSellActivity.getVarietyNames(activity).size()]));
            }
        }
    }
}
