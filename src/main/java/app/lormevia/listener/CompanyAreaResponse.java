/*
 * Receives the area names for a company in LormeviaListActivity. On success it stores the five
 * names, province through village, and then starts EditCompanyMessageActivity. Otherwise it shows
 * a toast and no editor opens.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class CompanyAreaResponse extends OkGoListener {
    public final LormeviaListActivity activity;

    public CompanyAreaResponse(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        AreaNameBean bean = (AreaNameBean) t;
        if (bean.status){
            LormeviaListActivity.setProvince(activity, bean.data.province);
            LormeviaListActivity.setCity(activity, bean.data.city);
            LormeviaListActivity.setCounty(activity, bean.data.county);
            LormeviaListActivity.setTown(activity, bean.data.town);
            LormeviaListActivity.setVillage(activity, bean.data.village);
            // Launching comes last, so all five area names are already set on the activity when
            // the company editor starts.
            LormeviaListActivity.callStartEditActivity(activity, EditCompanyMessageActivity.class);
        }else {
            ToastUtils.show(activity,"暂未查询到地区!");
        }
    }
}
