/*
 * Network callback that appends a WeatherWarnBean response's list to InformateActivity's data list
 * and refreshes the adapter. Unlike InformateWarnListener, it does not clear the list first, so
 * rows accumulate across responses.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.InformateActivity;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

public class InformateDataListener extends OkGoListener {
    public final InformateActivity activity;

    public InformateDataListener(InformateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        WeatherWarnBean bean = (WeatherWarnBean) response;
        InformateActivity.getDataList(activity).addAll(bean.data.list);
        InformateActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
