/*
 * Handles the response to the bag-list request for AddStoreActivity. When the status is true, it
 * replaces the activity's bag entries and their label list. It then opens a picker over the
 * labels, or shows a toast when there are none.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStoreActivity;
import com.melvoto.guoxintong.bean.BaggBean;

public class AddStoreBagLoadListener extends OkGoListener {

    public final AddStoreActivity activity;

    public AddStoreBagLoadListener(AddStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        BaggBean bean = (BaggBean) t;
        if (bean.status) {
            // Both lists are cleared first so that repeated loads never stack old entries. The
            // labels are then added in bag order, so the label at index i belongs to the bag at
            // index i.
            AddStoreActivity.getBaggNames(activity).clear();
            AddStoreActivity.getBaggs(activity).clear();
            AddStoreActivity.getBaggs(activity).addAll(bean.data);
            for (BaggBean.DataBean data : AddStoreActivity.getBaggs(activity)) {
                AddStoreActivity.getBaggNames(activity).add(data.label);
            }
            if (AddStoreActivity.getBaggNames(activity).size() == 0 || AddStoreActivity.getBaggNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关套袋数据!");
            } else {
                AddStoreActivity.openBaggDialog(activity, AddStoreActivity.getBaggNames(activity).toArray(new String[AddStoreActivity.getBaggNames(activity).size()]));
            }
        }
    }

}
