/*
 * Handles a province-list reply for AddBaseMessageActivity. When status is true it clears and
 * refills the province records, rebuilds the name list in the same order, and opens the province
 * picker with those names. A false status does nothing. Unlike the city reply, an empty list gets
 * no toast, so the picker is opened even with zero entries.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class BaseMessageProvinceResponse extends OkGoListener {
    public final AddBaseMessageActivity activity;
    public BaseMessageProvinceResponse(AddBaseMessageActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        ProvinceBean bean=(ProvinceBean) t;
        if(bean.status){
            AddBaseMessageActivity.getProvinceNames(activity).clear();
            AddBaseMessageActivity.getProvinceList(activity).clear();
            AddBaseMessageActivity.getProvinceList(activity).addAll(bean.data);
            for(ProvinceBean.DataBean data:AddBaseMessageActivity.getProvinceList(activity))
                AddBaseMessageActivity.getProvinceNames(activity).add(data.name);
            AddBaseMessageActivity.invokeShowProvinceDialog(activity,AddBaseMessageActivity.getProvinceNames(activity).toArray(new String[AddBaseMessageActivity.getProvinceNames(activity).size()]));
        }
    }
}
