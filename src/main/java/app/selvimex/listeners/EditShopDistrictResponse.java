/*
 * Handles the province list reply for the shop edit screen. On a true status it replaces the
 * activity's cached province beans and rebuilds their names, then opens the province picker with
 * those names. A false status changes nothing.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditShopDistrictResponse extends OkGoListener {
    public final EditShopActivity activity;

    public EditShopDistrictResponse(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        ProvinceBean pb=(ProvinceBean)s;
        if(pb.status){
            // Both lists are cleared before refilling, so name i always belongs to bean i and
            // picker positions index the bean list.
            EditShopActivity.getProvinceNames(activity).clear();
            EditShopActivity.getProvinceList(activity).clear();
            EditShopActivity.getProvinceList(activity).addAll(pb.data);
            for(ProvinceBean.DataBean pb1: EditShopActivity.getProvinceList(activity)){
                EditShopActivity.getProvinceNames(activity).add(pb1.name);
            }
            activity.showProvinceDialog(EditShopActivity.getProvinceNames(activity).toArray(new String[EditShopActivity.getProvinceNames(activity).size()]));
        }
    }
}
