package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Fills the town picker from the city-level lookup. The town id and name lists are kept
 * index-aligned.
 */
public class CompanyCityLoadListener extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanyCityLoadListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // The lists are cleared before filling, so a repeated response does not duplicate
            // towns.
            activity.getTownNames(activity).clear();
            activity.getTownList(activity).clear();
            activity.getTownList(activity).addAll(bean.data);
            for (ProvinceBean.DataBean data : activity.getTownList(activity)) {
                activity.getTownNames(activity).add(data.name);
            }
            // An empty town list only shows a toast, and the previous town array stays in place.
            if (activity.getTownNames(activity).size() == 0 || activity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                activity.setTownArray(activity, activity.getTownNames(activity).toArray(new String[activity.getTownNames(activity).size()]));
            }
        }
    }

}
