/*
 * Handles the town list reply for the SelviMex screen. On a true status it replaces the cached
 * town beans and rebuilds the town names in the same order. It then shows the town picker, or a
 * toast if the reply held no towns.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class SelviMexTownResponse extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexTownResponse(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        ProvinceBean pb=(ProvinceBean)s;
        if(pb.status){
            // Names and beans are cleared and refilled together, so picker position i maps to
            // getTowns().get(i), which SelviMexTownSelected reads.
            SelviMexActivity.getTownNames(activity).clear();
            SelviMexActivity.getTowns(activity).clear();
            SelviMexActivity.getTowns(activity).addAll(pb.data);
            for(ProvinceBean.DataBean db:SelviMexActivity.getTowns(activity)){
                SelviMexActivity.getTownNames(activity).add(db.name);
            }
            // With zero towns the user gets a toast rather than an empty picker.
            if(SelviMexActivity.getTownNames(activity).size()==0||SelviMexActivity.getTownNames(activity)==null){
                ToastUtils.show(activity,"暂无相关乡镇数据!");
            }else {
                activity.showTownPicker(SelviMexActivity.getTownNames(activity).toArray(new String[SelviMexActivity.getTownNames(activity).size()]));
            }
        }
    }
}
