/*
 * Handles the storage reply on the sell screen. On success it refills the storage data list and
 * builds names from each entry's nested storage info name, in the same order. It then opens the
 * storage dialog with those names, or shows a toast when the reply is empty.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

public class AddSellStorageLoadListener extends OkGoListener {

    public final AddSellActivity activity;

    public AddSellStorageLoadListener(AddSellActivity sellActivity) {
        this.activity = sellActivity;
    }

    @Override
    public void onResponse(Object response) {
        StoragesInfoBean bean = (StoragesInfoBean) response;
        if (bean.status) {
            AddSellActivity.getStorageNames(activity).clear();
            // If status is false, the previous lists stay in place and no dialog or toast appears.
            AddSellActivity.getStorages(activity).clear();
            AddSellActivity.getStorages(activity).addAll(bean.data);
            for (StoragesInfoBean.DataBean area : AddSellActivity.getStorages(activity)) {
                AddSellActivity.getStorageNames(activity).add(area.storageInfo.name);
            }
            if (AddSellActivity.getStorageNames(activity).size() == 0 || AddSellActivity.getStorageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关仓储数据!");
            } else {
                AddSellActivity.openStorageDialog(activity, AddSellActivity.getStorageNames(activity).toArray(new String[AddSellActivity.getStorageNames(activity).size()]));

            }
        }
    }
}
