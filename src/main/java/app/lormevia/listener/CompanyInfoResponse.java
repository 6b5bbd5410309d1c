/*
 * Handles the company detail reply for LormeviaListActivity. On success it copies the company's
 * fields into the activity, turning the numeric counts and the capital into text, then requests
 * area details for the stored area id. A reply whose status is false does nothing, so no follow-up
 * request is made.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.CompanyBean;

public class CompanyInfoResponse extends OkGoListener {
    public final LormeviaListActivity activity;

    public CompanyInfoResponse(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        CompanyBean bean = (CompanyBean) t;
        if (bean.status){
            // Area, rating and business nature may be absent. A missing area clears the area id;
            // rating and business nature are set only when present, otherwise any earlier value stays.
            if (bean.data.area != null){
                LormeviaListActivity.setDistrictIds(activity,bean.data.area.id);
            } else {
                LormeviaListActivity.setDistrictIds(activity, null);
            }
            LormeviaListActivity.setEnterpriseName(activity, bean.data.enterpriseName);
            // The abbreviation is stored through setEasyName. Further down, the legal person goes
            // through setName and the phone through setMobile, the same setters the agent reply
            // uses for its name and mobile.
            LormeviaListActivity.setEasyName(activity, bean.data.abbreviation);
            LormeviaListActivity.setAddress(activity, bean.data.address);
            if(bean.data.rating != null){
                LormeviaListActivity.setStar(activity, bean.data.rating.label);
            }
            if(bean.data.businessnature != null){
                LormeviaListActivity.setNature(activity, bean.data.businessnature.label);
            }
            LormeviaListActivity.setBrand(activity,bean.data.brand);
            // String concatenation turns the numbers into text; a staff count of 12 becomes "12".
            LormeviaListActivity.setStaff(activity,""+bean.data.staffNum);
            LormeviaListActivity.setTechnical(activity,""+bean.data.technicalNumber);
            LormeviaListActivity.setCode(activity,bean.data.zipCode);
            LormeviaListActivity.setName(activity, bean.data.legalPerson);
            LormeviaListActivity.setMobile(activity, bean.data.phone);
            LormeviaListActivity.setWebsite(activity, bean.data.website);
            // Registered capital is also turned into text by concatenation, so 500 becomes "500".
            LormeviaListActivity.setMoney(activity, ""+bean.data.registeredCapital);
            LormeviaListActivity.setDate(activity, bean.data.registeredDate);
            LormeviaListActivity.setWechat(activity, bean.data.wechatNumber);
            LormeviaListActivity.setLicenseNo(activity, bean.data.businessLicenseNo);
            LormeviaListActivity.setYear(activity, bean.data.expiryDate);
            LormeviaListActivity.setContent(activity, bean.data.introduct);
            // setMessage receives the company record's id, not display text.
            LormeviaListActivity.setMessage(activity, bean.data.id);
            // The area id read back here is empty when this reply had no area.
            LormeviaListActivity.callLoadAreaDetail(activity, LormeviaListActivity.getDistrictIds(activity));
        }
    }
}
