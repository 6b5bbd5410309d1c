package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ShopBean;

/**
 * Copies the shop details from the response into the fragment.
 */
public class ShopInfoResponseListener extends OkGoListener {
    public final MainTabFragment fragment;

    public ShopInfoResponseListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        ShopBean shop = (ShopBean) data;
        if (shop.status) {
            // Needs a non-null address when status is true.
            fragment.setAddressId(shop.data.address.id);
            fragment.setShopName(shop.data.shopName);
            fragment.setShortName(shop.data.shortName);
            fragment.setShopPhoto(shop.data.shopPhoto);
            fragment.setDetailAddress(shop.data.detailAddress);
            fragment.setPostalcode(shop.data.postalcode);
            fragment.setAcreage(shop.data.acreage);
            fragment.setMainFruit(shop.data.mainFruit);
            fragment.setLinkNum(shop.data.linkNum);
            fragment.setEmpNum(shop.data.empNum);
            fragment.setLegalName(shop.data.legalName);
            fragment.setLegalPhone(shop.data.legalPhone);
            fragment.setRegistrationDate(shop.data.registrationDate);
            fragment.setRegisteredCapital(shop.data.registeredCapital);
            fragment.setWebsite(shop.data.website);
            fragment.setWechatNumber(shop.data.wechatNumber);
            fragment.setBusinessLicenseNo(shop.data.businessLicenseNo);
            fragment.setExpiryDate(shop.data.expiryDate);
            fragment.setRemarks(shop.data.remarks);
            // Writes the fragment's own district ids back to itself; nothing comes from the
            // response.
            fragment.setDistrictIds(fragment.getDistrictIds());
        }
    }
}
