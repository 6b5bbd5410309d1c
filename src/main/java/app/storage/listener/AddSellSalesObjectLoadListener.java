/*
 * Handles the sales-object reply on the sell screen. On success it refills the sales-object data
 * list and builds a name list from each entry's value field. It then opens the sales-object dialog
 * with those names, or shows a toast when the reply held none.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddSellSalesObjectLoadListener extends OkGoListener {

    public final AddSellActivity activity;

    public AddSellSalesObjectLoadListener(AddSellActivity sellActivity) {
        this.activity = sellActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Clearing the name list and the data list together keeps them the same length. A
            // later pick can then index the data list by the dialog position.
            AddSellActivity.getSaleObjNames(activity).clear();
            AddSellActivity.getSaleObjs(activity).clear();
            AddSellActivity.getSaleObjs(activity).addAll(bean.data);
            for (JobTypeBean.DataBean area : AddSellActivity.getSaleObjs(activity)) {
                AddSellActivity.getSaleObjNames(activity).add(area.value);
            }
            if (AddSellActivity.getSaleObjNames(activity).size() == 0 || AddSellActivity.getSaleObjNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关销售对象数据!");
            } else {
                AddSellActivity.openSaleObjDialog(activity, AddSellActivity.getSaleObjNames(activity).toArray(new String[AddSellActivity.getSaleObjNames(activity).size()]));
            }
        }
    }
}
