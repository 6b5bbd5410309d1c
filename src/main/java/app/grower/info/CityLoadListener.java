/*
 * Handles the reply to a city list request. When the status is true, it refills the fragment's
 * city data and name lists and opens the city picker, or shows a toast when the list is empty. A
 * false status changes nothing and opens no picker.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 功能：市级数据加载监听
 */
public class CityLoadListener extends OkGoListener {
    public final PersonalInfoFragment fragment;

    public CityLoadListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            // Both lists are cleared first and filled in the same order, so the index of a name
            // shown in the picker is also that entry's index in the city data that
            // CitySelectListener reads.
            fragment.getCityNames().clear();
            fragment.getCityData().clear();
            fragment.getCityData().addAll(provinceBean.data);
            for (ProvinceBean.DataBean cityBeanData : (List<ProvinceBean.DataBean>) fragment.getCityData()) {
                fragment.getCityNames().add(cityBeanData.name);
            }
            if (fragment.getCityNames().size() == 0 || fragment.getCityNames() == null) {
                ToastUtils.show(fragment.context, "暂无相关城市数据!");
            } else {
                fragment.showCityOptions((String[]) fragment.getCityNames().toArray(new String[fragment.getCityNames().size()]));
            }
        }
    }
}
