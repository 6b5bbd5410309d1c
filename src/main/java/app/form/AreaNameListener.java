/*
 * Handles an area-name lookup response. On success it copies the five area levels, from province
 * down to village, into MainTabFragment and then opens EditTepersonActivity; on failure it shows a
 * toast and opens nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AreaNameListener extends OkGoListener {
        public final MainTabFragment activity;

        public AreaNameListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            AreaNameBean areaNameBean = (AreaNameBean) response;
            // When status is false the data fields are not read at all.
            if (areaNameBean.status) {
                MainTabFragment.setProvinceName(activity, areaNameBean.data.province);
                MainTabFragment.setCityName(activity, areaNameBean.data.city);
                MainTabFragment.setCountyName(activity, areaNameBean.data.county);
                MainTabFragment.setTownName(activity, areaNameBean.data.town);
                MainTabFragment.setVillageName(activity, areaNameBean.data.village);
                // The page is started only after all five names have been stored on the fragment.
                activity.startShopActivity(EditTepersonActivity.class);
            } else {
                ToastUtils.show(activity.context, "暂未查询到地区!");
            }
        }
    }
