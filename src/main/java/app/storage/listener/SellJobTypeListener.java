/*
 * Loads type data for the add-sell screen. A successful response replaces the activity's sale
 * object list and rebuilds a name list from each item's value field, in the same order. It then
 * opens the specs dialog with those names.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class SellJobTypeListener extends OkGoListener {
    public final AddSellActivity activity;

    public SellJobTypeListener(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean aimBean = (JobTypeBean) response;
        if (aimBean.status) {
            // Both lists are cleared before the refill so that a repeated request replaces the
            // earlier types. Keeping them aligned lets dialog index i match item i.
            AddSellActivity.getSaleObjNames(activity).clear();
            AddSellActivity.getSaleObjs(activity).clear();
            AddSellActivity.getSaleObjs(activity).addAll(aimBean.data);
            for (JobTypeBean.DataBean bean : AddSellActivity.getSaleObjs(activity)) {
                AddSellActivity.getSaleObjNames(activity).add(bean.value);
            }
            // An empty result shows a toast saying that no type data is available instead of
            // opening an empty dialog.
            if (AddSellActivity.getSaleObjNames(activity).size() == 0 || AddSellActivity.getSaleObjNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关类型数据!");
            } else {
                AddSellActivity.openSpecsDialog(activity, AddSellActivity.getSaleObjNames(activity).toArray(new String[AddSellActivity.getSaleObjNames(activity).size()]));
            }
        }
    }
}
