/*
 * Handles an area-name lookup reply for FruitListActivity. On a true status it copies the
 * province, city, county, town and village names from the reply into the activity, then opens
 * EditAgentMessageActivity. The values are stored before the new screen is started. On a false
 * status it shows a toast and opens nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class FruitAreaResponseListener extends OkGoListener {
    public final FruitListActivity activity;
    public FruitAreaResponseListener(FruitListActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        AreaNameBean areaNameBean=(AreaNameBean)t;
        if(areaNameBean.status){
            FruitListActivity.setProvince(activity,areaNameBean.data.province);
            FruitListActivity.setCity(activity,areaNameBean.data.city);
            FruitListActivity.setCounty(activity,areaNameBean.data.county);
            FruitListActivity.setTown(activity,areaNameBean.data.town);
            FruitListActivity.setVillage(activity,areaNameBean.data.village);
            activity.openActivity(EditAgentMessageActivity.class);
        }else{
            ToastUtils.show(activity,"暂未查询到地区!");
        }
    }
}
