/*
 * Handles the city-list reply for AddSelledActivity. On a true status it refills the activity's
 * city beans and a matching list of their names, then opens the city options with the names as an
 * array. A false status changes nothing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class AddSelledCityResponseListener extends OkGoListener {
    public final AddSelledActivity activity;

    public AddSelledCityResponseListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean resultBean = (ProvinceBean) response;
        if (resultBean.status){
            // Both lists are cleared first, so a repeated request never mixes old and new cities,
            // and name i always belongs to bean i.
            AddSelledActivity.getCityNames(activity).clear();
            AddSelledActivity.getCities(activity).clear();
            AddSelledActivity.getCities(activity).addAll(resultBean.data);
            for (ProvinceBean.DataBean data : (List<ProvinceBean.DataBean>) AddSelledActivity.getCities(activity)){
                AddSelledActivity.getCityNames(activity).add(data.name);
            }
            // When no cities came back, a fixed toast is shown and the options are not opened.
            if (AddSelledActivity.getCityNames(activity).size()==0||AddSelledActivity.getCityNames(activity)==null){
                ToastUtils.show(activity,"\u6682\u65e0\u76f8\u5173\u57ce\u5e02\u6570\u636e!");
                return;
            }
            AddSelledActivity.openCityOptions(activity,(String[]) AddSelledActivity.getCityNames(activity).toArray(new String[AddSelledActivity.getCityNames(activity).size()]));
        }
    }
}
