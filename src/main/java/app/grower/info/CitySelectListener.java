/*
 * Stores the picked city: the picker index selects the entry in the fragment's city data, whose id
 * becomes cityId, and the label becomes the city text.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 功能：市级数据选择监听
 */
public class CitySelectListener extends PopItemListener {
    public final PersonalInfoFragment fragment;

    public CitySelectListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index, String label) {
        fragment.cityId = ((ProvinceBean.DataBean) fragment.getCityData().get(index)).id;
        fragment.getCityText().setText(label);
    }
}
