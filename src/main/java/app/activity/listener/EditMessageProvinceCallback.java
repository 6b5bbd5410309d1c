/*
 * Loads provinces into EditMessageActivity and opens the province popup. The names list is built
 * in the same order as the provinces list, which EditMessageProvincePopListener relies on to map a
 * selected index back to a province id.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditMessageProvinceCallback extends OkGoListener {
    public final EditMessageActivity activity;

    public EditMessageProvinceCallback(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            EditMessageActivity.getProvinceNames(activity).clear();
            EditMessageActivity.getProvinces(activity).clear();
            EditMessageActivity.getProvinces(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : EditMessageActivity.getProvinces(activity)) {
                EditMessageActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // Unlike the city and job type callbacks, there is no empty check here, so an empty
            // response still passes an empty array to showProvincePopup.
            activity.showProvincePopup(EditMessageActivity.getProvinceNames(activity).toArray(new String[EditMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
