/*
 * Keeps the shop edit form's values while the shop picture uploads, then finishes the save. On
 * upload success, it parses the response text as a HeadBean. It then passes every stored value, in
 * constructor order, plus the uploaded path, to EditShopActivity.submitShop. The values are final
 * and captured at construction, so changes made on the screen during the upload are not included.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 修改店铺信息时，图片上传完成后保存：字段在上传前保存在这里，成功后连同图片路径一起提交
 */
public class ImageUploadCallback extends UpFileListener {
    /**
     * Activity that owns the form and receives the submit call after the upload.
     */
    public final EditShopActivity activity;
    public final String areaId;
    public final String regionRemark;
    public final String shopName;
    public final String detailAddress;
    public final String acreage;
    public final String phone;
    public final String shortName;
    public final String empNum;
    public final String postalcode;
    public final String legalName;
    public final String legalPhone;
    public final String website;
    public final String registeredCapital;
    public final String registrationDate;
    public final String wechatNumber;
    public final String businessLicenseNo;
    public final String expiryDate;
    public final String remarks;
    public final String result;

    /**
     * Every parameter after the activity is a String, so arguments swapped by mistake still
     * compile and land in the wrong field. The order here is the order submitShop receives them.
     */
    public ImageUploadCallback(EditShopActivity activity, String areaId, String regionRemark, String shopName, String detailAddress, String acreage, String phone, String shortName, String empNum, String postalcode, String legalName, String legalPhone, String website, String registeredCapital, String registrationDate, String wechatNumber, String businessLicenseNo, String expiryDate, String remarks, String result) {
        this.activity = activity;
        this.areaId = areaId;
        this.regionRemark = regionRemark;
        this.shopName = shopName;
        this.detailAddress = detailAddress;
        this.acreage = acreage;
        this.phone = phone;
        this.shortName = shortName;
        this.empNum = empNum;
        this.postalcode = postalcode;
        this.legalName = legalName;
        this.legalPhone = legalPhone;
        this.website = website;
        this.registeredCapital = registeredCapital;
        this.registrationDate = registrationDate;
        this.wechatNumber = wechatNumber;
        this.businessLicenseNo = businessLicenseNo;
        this.expiryDate = expiryDate;
        this.remarks = remarks;
        this.result = result;
    }

    @Override
    public void Success(String response) {
        // Only the path field of the parsed reply is used; it goes to submitShop as the last
        // argument, after all the form values.
        HeadBean bean = JsonUtils.GsonToBean(response, HeadBean.class);
        activity.submitShop(areaId, regionRemark, shopName, detailAddress, acreage, phone, shortName, empNum, postalcode, legalName, legalPhone, website, registeredCapital, registrationDate, wechatNumber, businessLicenseNo, expiryDate, remarks, result, bean.path);
    }
}
