/*
 * Handles the village list reply for the shop edit screen. On a true status it rebuilds the
 * village beans and the names kept in the same order. It then opens the village picker, or shows a
 * toast when the reply held no villages.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditShopVillageResponse extends OkGoListener {
    public final EditShopActivity activity;

    public EditShopVillageResponse(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        ProvinceBean pb=(ProvinceBean)s;
        if(pb.status){
            EditShopActivity.getVillageNames(activity).clear();
            EditShopActivity.getVillageList(activity).clear();
            EditShopActivity.getVillageList(activity).addAll(pb.data);
            for(ProvinceBean.DataBean wb:EditShopActivity.getVillageList(activity)){
                EditShopActivity.getVillageNames(activity).add(wb.name);
            }
            // An empty list gets a toast instead of an empty picker. For example, a reply with
            // three villages gives a three-item picker whose positions 0 to 2 map back into
            // getVillageList for EditShopTownSelected.
            if(EditShopActivity.getVillageNames(activity).size()==0||EditShopActivity.getVillageNames(activity)==null){
                ToastUtils.show(activity,"暂无相关村庄数据!");
            }else{
                activity.showVillageDialog(EditShopActivity.getVillageNames(activity).toArray(new String[EditShopActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
