/*
 * Handles the response to the town lookup in AddCompanyMessageActivity. On a true status it
 * refills the activity's town list and a parallel list of town names. It then opens the town
 * dialog with those names, or shows a toast when none came back. A false status leaves both lists
 * and the screen untouched.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CompanyCityLoadListener extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyCityLoadListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // Both lists are cleared and refilled in the same order, so index i of each refers to
            // the same town. CompanyCitySelectListener relies on this to turn a dialog position
            // into a town id.
            AddCompanyMessageActivity.getTownNames(activity).clear();
            AddCompanyMessageActivity.getTownList(activity).clear();
            AddCompanyMessageActivity.getTownList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : AddCompanyMessageActivity.getTownList(activity)) {
                AddCompanyMessageActivity.getTownNames(activity).add(data.name);
            }
            if (AddCompanyMessageActivity.getTownNames(activity).size() == 0 || AddCompanyMessageActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.showTownDialog(AddCompanyMessageActivity.getTownNames(activity).toArray(new String[AddCompanyMessageActivity.getTownNames(activity).size()]));
            }
        }
    }

}
