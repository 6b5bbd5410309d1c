/*
 * Handles the response to a storage detail request. On a true status it copies each field of the
 * returned record into StorageMessageActivity through its static setters. It then asks the
 * activity to load the area name for the stored area id.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.StorageBean;

public class StorageDetailLoadListener extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageDetailLoadListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        StorageBean bean = (StorageBean) t;
        if (bean.status) {
            StorageMessageActivity.setAreaId(activity, bean.data.area.id);
            StorageMessageActivity.setStorageName(activity, bean.data.name);
            StorageMessageActivity.setPhoto(activity, bean.data.photo);
            // Acreage, capacity, rent and rentdays are stored as text by string concatenation; for
            // example, an int 120 becomes "120".
            StorageMessageActivity.setAcreage(activity, "" + bean.data.acreage);
            StorageMessageActivity.setStorageType(activity, bean.data.storageType.label);
            StorageMessageActivity.setRefrigeration(activity, bean.data.refrigeration.label);
            StorageMessageActivity.setCapacity(activity, "" + bean.data.capacity);
            StorageMessageActivity.setRent(activity, "" + bean.data.rent);
            StorageMessageActivity.setRentDays(activity, "" + bean.data.rentdays);
            StorageMessageActivity.setDetailAddress(activity, bean.data.detailAddress);
            StorageMessageActivity.setIntroduction(activity, bean.data.introduction);
            StorageMessageActivity.setRemarks(activity, bean.data.remarks);
            // This runs last, after setAreaId, so loadAreaName receives the id just taken from
            // this response.
            activity.loadAreaName(StorageMessageActivity.getAreaId(activity));
        }
    }

}
