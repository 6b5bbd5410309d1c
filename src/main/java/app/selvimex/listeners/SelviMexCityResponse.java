/*
 * Handles the city list reply for the SelviMex screen. On a true status it replaces the cached
 * city beans and rebuilds the city names in the same order. It then shows the city picker, or a
 * toast if the reply held no cities.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class SelviMexCityResponse extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexCityResponse(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        ProvinceBean pb=(ProvinceBean) s;
        if(pb.status){
            // Names are rebuilt from the beans in order, so picker position i maps to
            // getCities().get(i), which SelviMexCitySelected reads.
            SelviMexActivity.getCityNames(activity).clear();
            SelviMexActivity.getCities(activity).clear();
            SelviMexActivity.getCities(activity).addAll(pb.data);
            for(ProvinceBean.DataBean db:SelviMexActivity.getCities(activity)){
                SelviMexActivity.getCityNames(activity).add(db.name);
            }
            // With zero cities the user gets a toast rather than an empty picker.
            if(SelviMexActivity.getCityNames(activity).size()==0||SelviMexActivity.getCityNames(activity)==null){
                ToastUtils.show(activity,"暂无相关城市数据!");
            }else {
                activity.showCityPicker(SelviMexActivity.getCityNames(activity).toArray(new String[SelviMexActivity.getCityNames(activity).size()]));
            }
        }
    }
}
