/*
 * Keeps the cold storage edit form's values while its picture uploads, then saves them. On upload
 * success, it parses the response text as a HeadBean. It then calls the static
 * EditStorageMessageActivity.saveAfterUpload with the activity, each stored value in constructor
 * order, and the uploaded path last. The values are captured when the listener is built, not read
 * again later.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 修改冷库信息时，图片上传完成后保存：字段在上传前保存在这里，成功后连同图片路径一起提交
 */
public class EditStorageUploadListener extends UpFileListener {
    public final EditStorageMessageActivity activity;
    public final String districtIds;
    public final String bz;
    public final String name;
    public final String address;
    public final String type;
    public final String ref;
    public final String date;
    public final String money;
    public final String area;
    public final String volume;
    public final String trueMoney;
    public final String falseMoney;
    public final String introduction;
    public final String remarks;

    /**
     * Every value after the activity is a String, so the compiler cannot catch two arguments given
     * in the wrong order. The order must match the parameters of saveAfterUpload.
     */
    public EditStorageUploadListener(EditStorageMessageActivity activity, String districtIds, String bz, String name,
                                     String address, String type, String ref, String date, String money, String area,
                                     String volume, String trueMoney, String falseMoney, String introduction,
                                     String remarks) {
        this.activity = activity;
        this.districtIds = districtIds;
        this.bz = bz;
        this.name = name;
        this.address = address;
        this.type = type;
        this.ref = ref;
        this.date = date;
        this.money = money;
        this.area = area;
        this.volume = volume;
        this.trueMoney = trueMoney;
        this.falseMoney = falseMoney;
        this.introduction = introduction;
        this.remarks = remarks;
    }

    @Override
    public void Success(String response) {
        // Only the path of the parsed reply is passed on, as the final argument after the remarks.
        HeadBean bean = JsonUtils.GsonToBean(response, HeadBean.class);
        EditStorageMessageActivity.saveAfterUpload(activity, districtIds, bz, name, address, type, ref, date, money, area,
                volume, trueMoney, falseMoney, introduction, remarks, bean.path);
    }
}
