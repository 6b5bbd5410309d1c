/*
 * Copies a loaded company record into FruitListActivity's fields, then starts a lookup of the area
 * name from the record's district id. A failed status leaves every field unchanged and starts no
 * lookup.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.CompanyBean;

public class FruitListCompanyLoadListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitListCompanyLoadListener(FruitListActivity fruitListActivity) {
        super();
        activity = fruitListActivity;
    }

    @Override
    public void onResponse(Object response) {
        CompanyBean bean = (CompanyBean) response;
        if (bean.status) {
            activity.districtIds = bean.data.area.id;
            activity.companyName = bean.data.enterpriseName;
            activity.easyName = bean.data.abbreviation;
            activity.address = bean.data.address;
            // Rating and business nature may be absent. Their fields are then left, so earlier
            // values stay in place.
            if (bean.data.rating != null) {
                activity.star = bean.data.rating.label;
            }
            if (bean.data.businessnature != null) {
                activity.nature = bean.data.businessnature.label;
            }
            activity.brand = bean.data.brand;
            // String concatenation turns the numeric counts into text, so a staff number of 25 is
            // stored as "25". The same is done for technicalNumber and registeredCapital below.
            activity.staff = bean.data.staffNum + "";
            activity.technical = bean.data.technicalNumber + "";
            activity.code = bean.data.zipCode;
            activity.name = bean.data.legalPerson;
            activity.mobile = bean.data.phone;
            activity.website = bean.data.website;
            activity.money = bean.data.registeredCapital + "";
            activity.date = bean.data.registeredDate;
            activity.wechat = bean.data.wechatNumber;
            activity.licenseNo = bean.data.businessLicenseNo;
            activity.year = bean.data.expiryDate;
            activity.content = bean.data.introduct;
            // message receives the company record's id, not a display message.
            activity.message = bean.data.id;
            // This must run after districtIds is set above, because it reads the id back from the
            // activity.
            activity.loadTownAreaName(activity.districtIds);
        }
    }
}
