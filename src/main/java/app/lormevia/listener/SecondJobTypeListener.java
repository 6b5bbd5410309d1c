/*
 * Rebuilds the activity's fruit-type list from a server response and derives from it the array of
 * names set through setFruitValues.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

/*
  加载服务器返回的种植水果的种类
 */
public class SecondJobTypeListener extends OkGoListener {
    public final AddCoprateActivity activity;

    public SecondJobTypeListener(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared before refilling, so a repeated response replaces their
            // contents instead of appending to them.
            AddCoprateActivity.getFruitNames(activity).clear();
            AddCoprateActivity.getFruitTypes(activity).clear();
            AddCoprateActivity.getFruitTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean value : (List<JobTypeBean.DataBean>) AddCoprateActivity.getFruitTypes(activity)) {
                AddCoprateActivity.getFruitNames(activity).add(value.value);
            }
            // Names are added in list order, so index i of the values array names entry i of
            // getFruitTypes; an empty data list gives an empty array.
            AddCoprateActivity.setFruitValues(activity, (String[]) AddCoprateActivity.getFruitNames(activity).toArray(new String[AddCoprateActivity.getFruitNames(activity).size()]));
        }
    }
}
