/*
 * Handles the reply to a county list request. When the status is true, it rebuilds the fragment's
 * county data and name lists and opens the county picker, or shows a toast when no counties came
 * back. A false status is ignored.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 功能：区县数据加载监听
 */
public class CountyLoadListener extends OkGoListener {
    public final PersonalInfoFragment fragment;

    public CountyLoadListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            // Clearing both lists before refilling keeps names and data index-aligned and drops
            // counties left from a previously chosen city.
            fragment.getCountyNames().clear();
            fragment.getCountyData().clear();
            fragment.getCountyData().addAll(provinceBean.data);
            for (ProvinceBean.DataBean cityBeanData : (List<ProvinceBean.DataBean>) fragment.getCountyData()) {
                fragment.getCountyNames().add(cityBeanData.name);
            }
            if (fragment.getCountyNames().size() == 0 || fragment.getCountyNames() == null) {
                ToastUtils.show(fragment.context, "暂无相关区县数据!");
            } else {
                fragment.showCountyOptions((String[]) fragment.getCountyNames().toArray(new String[fragment.getCountyNames().size()]));
            }
        }
    }
}
