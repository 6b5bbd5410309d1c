/*
 * Turns a county-list reply into the data behind the county picker of EditCompanyMessageActivity.
 * On success the county items and name list are rebuilt from the reply, then the picker opens with
 * the names or a toast says no data exists; a failed status changes nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 区县列表请求结果回调
 */

public class DistrictLoadListener extends OkGoListener {

    public final EditCompanyMessageActivity activity;

    public DistrictLoadListener(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean provinceBean = (ProvinceBean) t;
        if (provinceBean.status) {
            // Names are built in item order, so a picker index maps directly to the county item at
            // that index.
            EditCompanyMessageActivity.getCountyNameList(activity).clear();
            EditCompanyMessageActivity.getCountyItems(activity).clear();
            EditCompanyMessageActivity.getCountyItems(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean item : EditCompanyMessageActivity.getCountyItems(activity)) {
                EditCompanyMessageActivity.getCountyNameList(activity).add(item.name);
            }
            if (EditCompanyMessageActivity.getCountyNameList(activity).size() == 0 || EditCompanyMessageActivity.getCountyNameList(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                //弹出区县选择框
                activity.showCountyPopup(EditCompanyMessageActivity.getCountyNameList(activity).toArray(new String[EditCompanyMessageActivity.getCountyNameList(activity).size()]));
            }
        }
    }
}
