/*
 * Handles the response to the village lookup in AddCompanyMessageActivity. On a true status it
 * refills the village list and a parallel name list. It then opens the village dialog with those
 * names, or shows a toast when none came back. A false status leaves everything as it was.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CompanyVillageLoadListener extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyVillageLoadListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // Clearing both lists before refilling keeps them the same length and order, so a
            // dialog position maps to the matching village entry.
            AddCompanyMessageActivity.getVillageNames(activity).clear();
            activity.getVillageList(activity).clear();
            activity.getVillageList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : activity.getVillageList(activity)) {
                AddCompanyMessageActivity.getVillageNames(activity).add(data.name);
            }
            if (AddCompanyMessageActivity.getVillageNames(activity).size() == 0 || AddCompanyMessageActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            } else {
                activity.showVillageDialog(AddCompanyMessageActivity.getVillageNames(activity).toArray(new String[AddCompanyMessageActivity.getVillageNames(activity).size()]));
            }
        }
    }

}
