/*
 * Takes the area-name response and stores the province, city, county, town and village names on
 * FruitListActivity through its static setters. On success it then opens the company edit screen.
 * On failure it shows a toast saying no area was found.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class FruitListAreaListener extends OkGoListener {
    public final FruitListActivity activity;

    public FruitListAreaListener(FruitListActivity fruitListActivity) {
        super();
        activity = fruitListActivity;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean areaNameBean = (AreaNameBean) response;
        if (areaNameBean.status) {
            FruitListActivity.setProvince(activity, areaNameBean.data.province);
            FruitListActivity.setCity(activity, areaNameBean.data.city);
            FruitListActivity.setCounty(activity, areaNameBean.data.county);
            FruitListActivity.setTown(activity, areaNameBean.data.town);
            FruitListActivity.setVillage(activity, areaNameBean.data.village);
            // The five setters run before this call, so the area names are already stored on the
            // activity when the next screen is opened.
            activity.openActivity(EditCompanyMessageActivity.class);
        }else{
            ToastUtils.show(activity,"暂未查询到地区!");
        }

    }
}
