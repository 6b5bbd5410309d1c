package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.StorageBean;

/**
 * Copies the loaded storage record into the activity, then starts the area lookup.
 */
public class StorageDetailLoadListener extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageDetailLoadListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        StorageBean bean = (StorageBean) t;
        if (bean.status) {
            activity.setAreaId(activity, bean.data.area.id);
            activity.setStorageName(activity, bean.data.name);
            activity.setPhoto(activity, bean.data.photo);
            // Numeric fields are turned into strings by concatenating them with an empty string.
            activity.setAcreage(activity, "" + bean.data.acreage);
            activity.setStorageType(activity, bean.data.storageType.label);
            activity.setRefrigeration(activity, bean.data.refrigeration.label);
            activity.setCapacity(activity, "" + bean.data.capacity);
            activity.setRent(activity, "" + bean.data.rent);
            activity.setRentDays(activity, "" + bean.data.rentdays);
            activity.setDetailAddress(activity, bean.data.detailAddress);
            activity.setIntroduction(activity, bean.data.introduction);
            activity.setRemarks(activity, bean.data.remarks);
            // This runs last because it reads the area id set at the start of this method.
            activity.loadArea(activity, activity.getAreaId(activity));
        }
    }

}
