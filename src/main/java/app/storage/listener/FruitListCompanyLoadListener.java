package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.CompanyBean;

/**
 * Copies the loaded company record into the activity, then starts the area name lookup for its
 * district.
 */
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
            activity.setDistrictIds(bean.data.area.id);
            activity.setCompanyName(bean.data.enterpriseName);
            activity.setEasyName(bean.data.abbreviation);
            activity.setAddress(bean.data.address);
            // Rating and business nature may be absent. Their setters are skipped, so earlier
            // values stay in place.
            if (bean.data.rating != null) {
                activity.setStar(bean.data.rating.label);
            }
            if (bean.data.businessnature != null) {
                activity.setNature(bean.data.businessnature.label);
            }
            activity.setBrand(bean.data.brand);
            // The numeric fields are turned into strings by concatenation, so a null boxed value
            // would become the text "null".
            activity.setStaff(bean.data.staffNum + "");
            activity.setTechnical(bean.data.technicalNumber + "");
            activity.setCode(bean.data.zipCode);
            activity.setName(bean.data.legalPerson);
            activity.setMobile(bean.data.phone);
            activity.setWebsite(bean.data.website);
            activity.setMoney(bean.data.registeredCapital + "");
            activity.setDate(bean.data.registeredDate);
            activity.setWechat(bean.data.wechatNumber);
            activity.setLicenseNo(bean.data.businessLicenseNo);
            activity.setYear(bean.data.expiryDate);
            activity.setContent(bean.data.introduct);
            activity.setMessage(bean.data.id);
            // This must run after setDistrictIds above, because it reads the id back from the
            // activity.
            activity.loadTownAreaName(activity.getDistrictIds());
        }
    }
}
