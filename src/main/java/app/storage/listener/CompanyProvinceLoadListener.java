/*
 * Handles the response to the county lookup in AddCompanyMessageActivity. On a true status it
 * refills the county list and a parallel list of county names. It then opens the county dialog
 * with the names, or shows a toast when the response held none. A false status changes nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CompanyProvinceLoadListener extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyProvinceLoadListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // The names are rebuilt in the same order as the county list. This keeps positions
            // aligned, so CompanyProvinceSelectListener can look up a county id by the position
            // picked in the dialog.
            AddCompanyMessageActivity.getCountyNames(activity).clear();
            AddCompanyMessageActivity.getCountyList(activity).clear();
            AddCompanyMessageActivity.getCountyList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : AddCompanyMessageActivity.getCountyList(activity)) {
                AddCompanyMessageActivity.getCountyNames(activity).add(data.name);
            }
            if (AddCompanyMessageActivity.getCountyNames(activity).size() == 0 || AddCompanyMessageActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
            } else {
                activity.showCountyDialog(AddCompanyMessageActivity.getCountyNames(activity).toArray(new String[AddCompanyMessageActivity.getCountyNames(activity).size()]));
            }
        }
    }

}
