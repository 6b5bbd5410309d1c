/*
 * Loads the province list for EditCompanyMessageActivity: a successful reply replaces the province
 * items and their name list, then opens the province popup with those names.
 * ProvinceSelectListener later reads the items by the chosen index, so both lists must keep the
 * same order and length.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 省列表请求结果回调
 */

public class ProvinceLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public ProvinceLoadListener(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean provinceBean = (ProvinceBean) t;
        if (provinceBean.status) {
            EditCompanyMessageActivity.getProvinceNameList(activity).clear();
            EditCompanyMessageActivity.getProvinceItems(activity).clear();
            EditCompanyMessageActivity.getProvinceItems(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean item : EditCompanyMessageActivity.getProvinceItems(activity)) {
                EditCompanyMessageActivity.getProvinceNameList(activity).add(item.name);
            }
            //弹出省份选择框
            activity.showProvincePopup(EditCompanyMessageActivity.getProvinceNameList(activity).toArray(new String[EditCompanyMessageActivity.getProvinceNameList(activity).size()]));
        }
    }
}
