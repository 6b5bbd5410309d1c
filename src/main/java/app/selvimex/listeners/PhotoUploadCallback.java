/*
 * Keeps the new shop form's values while the shop picture uploads, then saves the shop. On upload
 * success, it parses the response text as a HeadBean. It then calls the static
 * AddShopActivity.saveShopData with the activity, every stored value in constructor order, and the
 * uploaded path last. The values are captured when the callback is built, so edits made during the
 * upload do not reach the save.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 图片上传完成后保存店铺信息：字段在上传前保存在这里，成功后连同图片路径一起提交
 */
public class PhotoUploadCallback extends UpFileListener {
    /**
     * Activity passed as the first argument to the static save method.
     */
    public final AddShopActivity activity;
    public final String regionId;
    public final String address;
    public final String shopName;
    public final String addressDetail;
    public final String area;
    public final String phone;
    public final String zgnum;
    public final String numberStaff;
    public final String postcode;
    public final String legalName;
    public final String legalPhone;
    public final String website;
    public final String registeredCapital;
    public final String registrationDate;
    public final String wechatNum;
    public final String license;
    public final String expiryYear;
    public final String content;
    public final String fruit;

    /**
     * All parameters after the activity are Strings, so a caller that swaps two of them still
     * compiles and saves them into the wrong fields. The order must follow the one saveShopData
     * expects.
     */
    public PhotoUploadCallback(AddShopActivity activity, String regionId, String address, String shopName, String addressDetail, String area, String phone, String zgnum, String numberStaff, String postcode, String legalName, String legalPhone, String website, String registeredCapital, String registrationDate, String wechatNum, String license, String expiryYear, String content, String fruit) {
        this.activity = activity;
        this.regionId = regionId;
        this.address = address;
        this.shopName = shopName;
        this.addressDetail = addressDetail;
        this.area = area;
        this.phone = phone;
        this.zgnum = zgnum;
        this.numberStaff = numberStaff;
        this.postcode = postcode;
        this.legalName = legalName;
        this.legalPhone = legalPhone;
        this.website = website;
        this.registeredCapital = registeredCapital;
        this.registrationDate = registrationDate;
        this.wechatNum = wechatNum;
        this.license = license;
        this.expiryYear = expiryYear;
        this.content = content;
        this.fruit = fruit;
    }

    @Override
    public void Success(String response) {
        // The path taken from the parsed reply is added after the last form value. The rest of the
        // reply is not read here.
        HeadBean bean = JsonUtils.GsonToBean(response, HeadBean.class);
        AddShopActivity.saveShopData(activity, regionId, address, shopName, addressDetail, area, phone, zgnum, numberStaff, postcode, legalName, legalPhone, website, registeredCapital, registrationDate, wechatNum, license, expiryYear, content, fruit, bean.path);
    }
}
