/*
 * Loads township data for the base-message form. A successful response replaces the activity's
 * town list, rebuilds its name list in the same order, and shows the town dialog with those names.
 * The selection side reads ids from the town list by picker position, so the two lists have to
 * stay aligned.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class BaseTownshipListener extends OkGoListener {
    public final AddBaseMessageActivity activity;

    public BaseTownshipListener(AddBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean aimBean = (ProvinceBean) response;
        if (aimBean.status) {
            // Names and items are both cleared before the refill, so results from an earlier
            // county never mix with the new ones.
            AddBaseMessageActivity.getTownNames(activity).clear();
            AddBaseMessageActivity.getTownList(activity).clear();
            AddBaseMessageActivity.getTownList(activity).addAll(aimBean.data);
            for (ProvinceBean.DataBean bean : AddBaseMessageActivity.getTownList(activity)) {
                AddBaseMessageActivity.getTownNames(activity).add(bean.name);
            }
            // When no towns come back, a toast says that no township data is available instead of
            // showing an empty dialog.
            if (AddBaseMessageActivity.getTownNames(activity).size() == 0 || AddBaseMessageActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                AddBaseMessageActivity.invokeShowTownDialog(activity, AddBaseMessageActivity.getTownNames(activity).toArray(new String[AddBaseMessageActivity.getTownNames(activity).size()]));
            }
        }
    }
}
