package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.CompanyBean;

/**
 * Copies the company record into the list activity, then requests the area names; that area
 * request opens the company edit screen.
 */
public class CompanyInfoResponse extends OkGoListener {
    public final LormeviaListActivity activity;

    public CompanyInfoResponse(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        CompanyBean bean = (CompanyBean) t;
        if (bean.status){
            // Area, rating and business nature may be absent, so they are set only when present;
            // otherwise any earlier value stays in place.
            if (bean.data.area != null){
                LormeviaListActivity.setAreaId(activity,bean.data.area.id);
            }
            LormeviaListActivity.setEnterpriseName(activity, bean.data.enterpriseName);
            LormeviaListActivity.setAbbreviation(activity, bean.data.abbreviation);
            LormeviaListActivity.setAddress(activity, bean.data.address);
            if(bean.data.rating != null){
                LormeviaListActivity.setRating(activity, bean.data.rating.label);
            }
            if(bean.data.businessnature != null){
                LormeviaListActivity.setBusinessNature(activity, bean.data.businessnature.label);
            }
            LormeviaListActivity.setBrand(activity,bean.data.brand);
            // String concatenation turns numeric fields into text, and a null boxed value would
            // become "null".
            LormeviaListActivity.setStaffNum(activity,""+bean.data.staffNum);
            LormeviaListActivity.setTechnicalNumber(activity,""+bean.data.technicalNumber);
            LormeviaListActivity.setZipCode(activity,bean.data.zipCode);
            LormeviaListActivity.setPersonName(activity, bean.data.legalPerson);
            LormeviaListActivity.setPhone(activity, bean.data.phone);
            LormeviaListActivity.setWebsite(activity, bean.data.website);
            LormeviaListActivity.setRegisteredCapital(activity, ""+bean.data.registeredCapital);
            LormeviaListActivity.setRegisteredDate(activity, bean.data.registeredDate);
            LormeviaListActivity.setWechatNumber(activity, bean.data.wechatNumber);
            LormeviaListActivity.setBusinessLicenseNo(activity, bean.data.businessLicenseNo);
            LormeviaListActivity.setExpiryDate(activity, bean.data.expiryDate);
            LormeviaListActivity.setIntroduct(activity, bean.data.introduct);
            LormeviaListActivity.setCompanyId(activity, bean.data.id);
            // The area id read back here may be left over from an earlier record when this reply
            // had no area.
            LormeviaListActivity.loadCompanyArea(activity, LormeviaListActivity.getAreaId(activity));
        }
    }
}
