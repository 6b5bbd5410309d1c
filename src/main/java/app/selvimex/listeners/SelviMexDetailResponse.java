/*
 * Loads an existing shop's details into the SelviMex screen. On a true status it copies each field
 * of the reply's shop data into the activity, from name and photo through licence, expiry date and
 * remarks. The nested address object supplies only its id, which is kept as the area id. Finally
 * it asks the activity to load the area name for that id. A false status does nothing.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.ShopBean;

public class SelviMexDetailResponse extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexDetailResponse(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        ShopBean sb=(ShopBean)s;
        if(sb.status){
            // The area id is stored first because the lookup at the end reads it back through
            // getAreaId.
            SelviMexActivity.setAreaId(activity,sb.data.address.id);
            SelviMexActivity.setShopName(activity,sb.data.shopName);
            SelviMexActivity.setShortName(activity,sb.data.shortName);
            SelviMexActivity.setPhoto(activity,sb.data.shopPhoto);
            SelviMexActivity.setAddress(activity,sb.data.detailAddress);
            SelviMexActivity.setPostcode(activity,sb.data.postalcode);
            SelviMexActivity.setAcreage(activity,sb.data.acreage);
            SelviMexActivity.setFruitType(activity,sb.data.mainFruit);
            SelviMexActivity.setLinkNum(activity,sb.data.linkNum);
            SelviMexActivity.setEmpNum(activity,sb.data.empNum);
            SelviMexActivity.setPersonName(activity,sb.data.legalName);
            SelviMexActivity.setPhone(activity,sb.data.legalPhone);
            SelviMexActivity.setDate(activity,sb.data.registrationDate);
            SelviMexActivity.setMoney(activity,sb.data.registeredCapital);
            SelviMexActivity.setWebsite(activity,sb.data.website);
            SelviMexActivity.setWechat(activity,sb.data.wechatNumber);
            SelviMexActivity.setLicenseNo(activity,sb.data.businessLicenseNo);
            SelviMexActivity.setExpiryDate(activity,sb.data.expiryDate);
            SelviMexActivity.setContent(activity,sb.data.remarks);

            // This call comes after every setter, so the activity holds the full shop data before
            // the area lookup starts.
            activity.loadAreaName(SelviMexActivity.getAreaId(activity));
        }
    }
}
