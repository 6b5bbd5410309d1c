/*
 * Records the picked province: the picker index selects the entry in the fragment's province data,
 * whose id becomes provinceId, and the label becomes the province text.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 功能：省级数据选择监听
 */
public class ProvinceSelectListener extends PopItemListener {
    public final PersonalInfoFragment fragment;

    public ProvinceSelectListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int index, String label) {
        fragment.provinceId = ((ProvinceBean.DataBean) fragment.getProvinceData().get(index)).id;
        fragment.getProvinceText().setText(label);
    }
}
