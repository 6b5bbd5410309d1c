/*
 * Handles the county list reply for the SelviMex screen. On a true status it replaces the cached
 * county beans and rebuilds the county names in the same order. It then shows the county picker,
 * or a toast if the reply held no counties.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class SelviMexDistrictResponse extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexDistrictResponse(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        ProvinceBean pb=(ProvinceBean)s;
        if(pb.status){
            // Both lists are cleared and refilled together, so picker position i maps to
            // getCounties().get(i), as SelviMexCountySelected expects.
            SelviMexActivity.getCountyNames(activity).clear();
            SelviMexActivity.getCounties(activity).clear();
            SelviMexActivity.getCounties(activity).addAll(pb.data);
            for(ProvinceBean.DataBean db:SelviMexActivity.getCounties(activity)){
                SelviMexActivity.getCountyNames(activity).add(db.name);
            }
            // With zero counties the user gets a toast rather than an empty picker.
            if(SelviMexActivity.getCountyNames(activity).size()==0||SelviMexActivity.getCountyNames(activity)==null){
                ToastUtils.show(activity,"暂无相关区县数据!");
            }else {
                activity.showCountyPicker(SelviMexActivity.getCountyNames(activity).toArray(new String[SelviMexActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
