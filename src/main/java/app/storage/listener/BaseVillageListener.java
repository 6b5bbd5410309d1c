/*
 * Loads village data for the base-message form. A successful response replaces the activity's
 * village list, rebuilds its name list in matching order, and opens the village dialog with those
 * names. The position chosen in that dialog maps back to the village list by index, so the order
 * has to be kept.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class BaseVillageListener extends OkGoListener {
    public final AddBaseMessageActivity activity;

    public BaseVillageListener(AddBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean aimBean = (ProvinceBean) response;
        if (aimBean.status) {
            // Both lists are cleared before the refill so that villages from an earlier town are
            // dropped and not appended.
            AddBaseMessageActivity.getVillageNames(activity).clear();
            AddBaseMessageActivity.getVillageList(activity).clear();
            AddBaseMessageActivity.getVillageList(activity).addAll(aimBean.data);
            for (ProvinceBean.DataBean bean : AddBaseMessageActivity.getVillageList(activity)) {
                AddBaseMessageActivity.getVillageNames(activity).add(bean.name);
            }
            // An empty result shows a toast saying that no village data is available instead of
            // showing an empty dialog.
            if (AddBaseMessageActivity.getVillageNames(activity).size() == 0 || AddBaseMessageActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                AddBaseMessageActivity.invokeShowVillageDialog(activity, AddBaseMessageActivity.getVillageNames(activity).toArray(new String[AddBaseMessageActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
