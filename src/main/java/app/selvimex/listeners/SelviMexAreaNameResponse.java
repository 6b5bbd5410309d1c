/*
 * Handles the area name reply for the SelviMex screen. On success it stores the province, city,
 * county, town and village names on the activity, then starts the shop edit screen through
 * startWithShopExtras. Otherwise it shows a toast saying no area was found.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class SelviMexAreaNameResponse extends OkGoListener {
    public final SelviMexActivity activity;

    public SelviMexAreaNameResponse(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        AreaNameBean anb=(AreaNameBean)s;
        if(anb.status){
            // All five setters run before the screen is started, so they hold this reply's values
            // when startWithShopExtras runs.
            SelviMexActivity.setProvince(activity,anb.data.province);
            SelviMexActivity.setCity(activity,anb.data.city);
            SelviMexActivity.setCounty(activity,anb.data.county);
            SelviMexActivity.setTown(activity,anb.data.town);
            SelviMexActivity.setVillage(activity,anb.data.village);

            activity.startWithShopExtras(EditShopActivity.class);
        }else{
            ToastUtils.show(activity,"暂未查询到地区!");
        }
    }
}
