/*
 * Turns a city-list reply into the data behind the city picker of EditCompanyMessageActivity. On
 * success it rebuilds the city items and their name list, then either toasts that no data exists
 * or opens the picker with the names. A false status changes nothing and shows no message.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 城市列表请求结果回调
 */

public class CityLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public CityLoadListener(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean provinceBean = (ProvinceBean) t;
        if (provinceBean.status) {
            // Both lists are cleared before refilling so names and items keep the same order and
            // length, which CitySelectListener relies on when it looks up an item by index.
            EditCompanyMessageActivity.getCityNameList(activity).clear();
            EditCompanyMessageActivity.getCityItems(activity).clear();
            EditCompanyMessageActivity.getCityItems(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean item : EditCompanyMessageActivity.getCityItems(activity)) {
                EditCompanyMessageActivity.getCityNameList(activity).add(item.name);
            }
            if (EditCompanyMessageActivity.getCityNameList(activity).size() == 0 || EditCompanyMessageActivity.getCityNameList(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
            } else {
                //弹出城市选择框
                activity.showCityPopup(EditCompanyMessageActivity.getCityNameList(activity).toArray(new String[EditCompanyMessageActivity.getCityNameList(activity).size()]));
            }
        }
    }
}
