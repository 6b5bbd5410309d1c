/*
 * Handles the city query reply for AddCompanyMessageActivity. When status is true, it rebuilds the
 * activity's city records and city names from the reply. It then shows a toast if no cities came
 * back, or opens the city dialog with the names as an array. Nothing changes when status is false.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 查询城市
 */
public class AddCompanyCityResponse extends OkGoListener {
    public final AddCompanyMessageActivity activity;

    public AddCompanyCityResponse(AddCompanyMessageActivity addCompanyMessageActivity) {
        this.activity = addCompanyMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // Clearing both lists first keeps a second query from stacking onto the cities of an
            // earlier one.
            AddCompanyMessageActivity.getCityNames(activity).clear();
            AddCompanyMessageActivity.getCityList(activity).clear();
            AddCompanyMessageActivity.getCityList(activity).addAll(bean.data);
            // Names follow the record order, so a dialog position can later index the city list
            // directly.
            for (ProvinceBean.DataBean dataBean : (List<ProvinceBean.DataBean>) AddCompanyMessageActivity.getCityList(activity)) {
                AddCompanyMessageActivity.getCityNames(activity).add(dataBean.name);
            }
            //拿到城市数据  填充到  城市通用弹窗
            if (AddCompanyMessageActivity.getCityNames(activity).size() == 0|| AddCompanyMessageActivity.getCityNames(activity) == null)
            {
                ToastUtils.show(activity,"暂无相关城市数据!");
            }else {
                activity.showCityDialog((String[]) AddCompanyMessageActivity.getCityNames(activity).toArray(new String[AddCompanyMessageActivity.getCityNames(activity).size()]));
            }
        }
    }

}
