/*
 * Handles the area lookup reply for MainTabFragment. On success it copies the five area levels,
 * province down to village, onto the fragment and then opens EditShopActivity. On failure it shows
 * a toast saying no area was found.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AreaNameResponseListener extends OkGoListener {
    public final MainTabFragment fragment;

    public AreaNameResponseListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        AreaNameBean area = (AreaNameBean) data;
        if (area.status) {
            fragment.province = area.data.province;
            fragment.city = area.data.city;
            fragment.county = area.data.county;
            fragment.town = area.data.town;
            // The area fields are all assigned before startFruitActivity runs, so they are already
            // on the fragment when it is called.
            fragment.village = area.data.village;
            fragment.startFruitActivity(EditShopActivity.class);
        } else {
            ToastUtils.show(fragment.context, "暂未查询到地区!");
        }
    }
}
