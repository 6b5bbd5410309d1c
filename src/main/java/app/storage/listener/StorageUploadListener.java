/*
 * Keeps the new cold storage form's values while its picture uploads, then submits them. On upload
 * success, it parses the response text as a HeadBean. It then calls the static
 * AddStorageMessageActivity.submitStorage with the activity, each stored value in constructor
 * order, and the uploaded path last. The values are fixed when the listener is created, so changes
 * on the screen during the upload are not sent.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 图片上传完成后保存冷库信息：字段在上传前保存在这里，成功后连同图片路径一起提交
 */
public class StorageUploadListener extends UpFileListener {
    public final AddStorageMessageActivity activity;
    public final String id;
    public final String remark;
    public final String name;
    public final String address;
    public final String storageType;
    public final String refrigeration;
    public final String rentDays;
    public final String rent;
    public final String acreage;
    public final String capacity;
    public final String lastYearActual;
    public final String nextYearPlan;
    public final String introduction;
    public final String remarks;

    /**
     * All values after the activity are Strings in one long positional list, so a misordered call
     * still compiles. The order must match the parameters of submitStorage.
     */
    public StorageUploadListener(AddStorageMessageActivity activity, String id, String remark, String name, String address,
                                 String storageType, String refrigeration, String rentDays, String rent, String acreage,
                                 String capacity, String lastYearActual, String nextYearPlan, String introduction,
                                 String remarks) {
        this.activity = activity;
        this.id = id;
        this.remark = remark;
        this.name = name;
        this.address = address;
        this.storageType = storageType;
        this.refrigeration = refrigeration;
        this.rentDays = rentDays;
        this.rent = rent;
        this.acreage = acreage;
        this.capacity = capacity;
        this.lastYearActual = lastYearActual;
        this.nextYearPlan = nextYearPlan;
        this.introduction = introduction;
        this.remarks = remarks;
    }

    @Override
    public void Success(String response) {
        // The parsed reply contributes only its path, which follows the remarks in the submit
        // call.
        HeadBean bean = JsonUtils.GsonToBean(response, HeadBean.class);
        AddStorageMessageActivity.submitStorage(activity, id, remark, name, address, storageType, refrigeration, rentDays,
                rent, acreage, capacity, lastYearActual, nextYearPlan, introduction, remarks, bean.path);
    }
}
