/*
 * Handles the province-list response for the data editor. On a successful status it replaces the
 * activity's province beans with the returned data and rebuilds the parallel list of names in the
 * same order. It then passes those names as an array to pickProvince.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class EditDataProvinceListener
        extends OkGoListener {

    public final EditDataMessageActivity activity;

    public EditDataProvinceListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean b = (ProvinceBean) response;
        if (b.status) {
            EditDataMessageActivity.getProvinceNames(activity).clear();
            EditDataMessageActivity.getProvinceBeans(activity).clear();

            EditDataMessageActivity.getProvinceBeans(activity).addAll(b.data);
            for (ProvinceBean.DataBean d : EditDataMessageActivity.getProvinceBeans(activity)) {
                EditDataMessageActivity.getProvinceNames(activity).add(d.name);
            }

            // No empty check is made, so an empty result still calls pickProvince with a
            // zero-length array.
            EditDataMessageActivity.pickProvince(activity, EditDataMessageActivity.getProvinceNames(activity).toArray(new String[EditDataMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
