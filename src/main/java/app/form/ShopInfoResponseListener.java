/*
 * Copies a successful shop detail reply into MainTabFragment's fields, from area id and names
 * through licence data, then asks for the area name of that shop's address. A failed status leaves
 * the fields untouched and makes no further request.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ShopBean;

public class ShopInfoResponseListener extends OkGoListener {
    public final MainTabFragment fragment;

    public ShopInfoResponseListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        ShopBean shop = (ShopBean) data;
        if (shop.status) {
            // areaId comes from the nested address object and is the value later passed to
            // loadAreaNameForUser.
            fragment.areaId = shop.data.address.id;
            fragment.shopName = shop.data.shopName;
            fragment.shortName = shop.data.shortName;
            fragment.photo = shop.data.shopPhoto;
            fragment.address = shop.data.detailAddress;
            fragment.postcode = shop.data.postalcode;
            fragment.acreage = shop.data.acreage;
            fragment.fruitType = shop.data.mainFruit;
            fragment.linkNum = shop.data.linkNum;
            fragment.empNum = shop.data.empNum;
            fragment.name = shop.data.legalName;
            fragment.phone = shop.data.legalPhone;
            fragment.date = shop.data.registrationDate;
            fragment.money = shop.data.registeredCapital;
            fragment.website = shop.data.website;
            fragment.wechat = shop.data.wechatNumber;
            fragment.licenseNo = shop.data.businessLicenseNo;
            fragment.expiryDate = shop.data.expiryDate;
            // Remarks go through the static setRemarks helper instead of a direct field write.
            MainTabFragment.setRemarks(fragment, shop.data.remarks);
            // The area name reply opens the shop editor with these values as extras.
            fragment.loadAreaNameForUser(fragment.areaId);
        }
    }
}
