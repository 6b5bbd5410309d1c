package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the area picker with names aligned to the area list. There is no empty check, so an empty
 * response sets a zero-length array.
 */
public class EditStorageCityLoadListener extends OkGoListener {

    public final EditStorageMessageActivity activity;

    public EditStorageCityLoadListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // Clearing first keeps the names in step with the freshly loaded list.
            activity.getAreaNames(activity).clear();
            activity.getAreaList(activity).clear();
            activity.getAreaList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : activity.getAreaList(activity)) {
                activity.getAreaNames(activity).add(data.name);
            }
            activity.setAreaArray(activity, activity.getAreaNames(activity).toArray(new String[activity.getAreaNames(activity).size()]));
        }
    }

}
