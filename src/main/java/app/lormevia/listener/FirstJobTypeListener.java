/*
 * Rebuilds the activity's service-type list from a server response and derives from it the array
 * of names set through setServiceValues.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

/*
  加载服务器的服务分类
 */
public class FirstJobTypeListener extends OkGoListener {
    public final AddCoprateActivity activity;

    public FirstJobTypeListener(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared before refilling, so a repeated response replaces their
            // contents instead of appending to them.
            AddCoprateActivity.getServiceNames(activity).clear();
            AddCoprateActivity.getServiceTypes(activity).clear();
            AddCoprateActivity.getServiceTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean value : (List<JobTypeBean.DataBean>) AddCoprateActivity.getServiceTypes(activity)) {
                AddCoprateActivity.getServiceNames(activity).add(value.value);
            }
            // Names are added in list order, so index i of the values array names entry i of
            // getServiceTypes; an empty data list gives an empty array.
            AddCoprateActivity.setServiceValues(activity, (String[]) AddCoprateActivity.getServiceNames(activity).toArray(new String[AddCoprateActivity.getServiceNames(activity).size()]));
        }
    }
}
