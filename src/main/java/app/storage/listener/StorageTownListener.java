package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Turns a town lookup response into the town picker. Both town lists are rebuilt together, so
 * picker positions index getTowns().
 */
public class StorageTownListener extends OkGoListener {

    public final AddStorageMessageActivity activity;

    public StorageTownListener(AddStorageMessageActivity addStorageMessageActivity) {
        super();
        activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            activity.getTownNames().clear();
            activity.getTowns().clear();
            activity.getTowns().addAll(provinceBean.data);
            for (ProvinceBean.DataBean bean : activity.getTowns()) {
                activity.getTownNames().add(bean.name);
            }
            // The size check runs first, so the null test after it has no effect. An empty list
            // shows a toast.
            if (activity.getTownNames().size() != 0 && activity.getTownNames() != null) {
                activity.forwardShowTownPicker(activity.getTownNames().toArray(new String[activity.getTownNames().size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
