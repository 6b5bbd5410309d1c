/*
 * Handles the storage query reply for EditSellActivity. When status is true, it replaces the
 * storage records and names, taking each name from the record's nested storageInfo. It then shows
 * a toast if none came back, or opens the storage options. A later pick uses the same list to find
 * the storage id.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

import java.util.List;

/**
 * 查询仓储
 */
public class EditSellStorageResponse extends OkGoListener {
    public final EditSellActivity activity;

    public EditSellStorageResponse(EditSellActivity editSellActivity) {
        this.activity = editSellActivity;
    }

    @Override
    public void onResponse(Object t) {
        StoragesInfoBean bean = (StoragesInfoBean) t;
        if (bean.status) {
            EditSellActivity.getStorageNames(activity).clear();
            // Both lists are cleared so a new query fully replaces the previous storages.
            EditSellActivity.getStorages(activity).clear();
            EditSellActivity.getStorages(activity).addAll(bean.data);
            for (StoragesInfoBean.DataBean dataBean : (List<StoragesInfoBean.DataBean>) EditSellActivity.getStorages(activity)) {
                // Names follow record order, so option position i maps to storage record i.
                EditSellActivity.getStorageNames(activity).add(dataBean.storageInfo.name);
            }
            //拿到Storage数据  填充到  仓库选择通用弹窗
            if (EditSellActivity.getStorageNames(activity).size() == 0|| EditSellActivity.getStorageNames(activity) == null)
            {
                ToastUtils.show(activity,"暂无相关仓储数据!");
            }else {
                EditSellActivity.showStorageOptions(activity, (String[]) EditSellActivity.getStorageNames(activity).toArray(new String[EditSellActivity.getStorageNames(activity).size()]));
            }
        }
    }

}
