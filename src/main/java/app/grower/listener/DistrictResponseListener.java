package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the county lists from the reply and opens the county picker; a false status changes
 * nothing.
 */
public class DistrictResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public DistrictResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        ProvinceBean bean=(ProvinceBean)object;
        if(bean.status){
            // Cleared first so a repeat request does not duplicate counties.
            activity.getCountyNames().clear();
            activity.getCountyList().clear();
            activity.getCountyList().addAll(bean.data);
            // Name order matches bean order, so picker positions map to counties.
            for (ProvinceBean.DataBean item : activity.getCountyList()) {
                activity.getCountyNames().add(item.name);
            }

            // An empty list shows a notice instead of opening the picker.
            if(activity.getCountyNames().size()==0||activity.getCountyNames()==null){
                ToastUtils.show(activity,"暂无相关区县数据!");
            }else{
                activity.invokeCountyPicker(activity.getCountyNames().toArray(new String[activity.getCountyNames().size()]));
            }
        }
    }
}
