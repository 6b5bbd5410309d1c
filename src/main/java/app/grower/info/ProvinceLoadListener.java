/*
 * Takes the reply to the root region request and, when its status is true, rebuilds the fragment's
 * province data and name lists and opens the province picker. A false status is ignored.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 功能：省级数据加载监听
 */
public class ProvinceLoadListener extends OkGoListener {
    public final PersonalInfoFragment fragment;

    public ProvinceLoadListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            // Unlike the city and county listeners, this one has no empty-list toast, so an empty
            // reply still opens the picker with no options.
            fragment.getProvinceNames().clear();
            fragment.getProvinceData().clear();
            fragment.getProvinceData().addAll(provinceBean.data);
            for (ProvinceBean.DataBean provinceBeanData : (List<ProvinceBean.DataBean>) fragment.getProvinceData()) {
                fragment.getProvinceNames().add(provinceBeanData.name);
            }
            fragment.showProvinceOptions((String[]) fragment.getProvinceNames().toArray(new String[fragment.getProvinceNames().size()]));
        }
    }
}
