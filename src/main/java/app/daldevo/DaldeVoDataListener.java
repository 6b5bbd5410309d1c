/*
 * Network callback that replaces DaldeVoActivity's news list with the list from a WeatherWarnBean
 * response, then tells the news adapter to redraw.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.DaldeVoActivity;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

public class DaldeVoDataListener extends OkGoListener {
    public final DaldeVoActivity activity;

    public DaldeVoDataListener(DaldeVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        WeatherWarnBean bean = (WeatherWarnBean) response;
        // Clearing first makes each response a full replacement rather than an append.
        DaldeVoActivity.getNewsItems(activity).clear();
        DaldeVoActivity.getNewsItems(activity).addAll(bean.data.list);
        DaldeVoActivity.getNewsAdapter(activity).notifyDataSetChanged();
    }
}
