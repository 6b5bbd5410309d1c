/*
 * Handles the province reply on the sell screen by refilling the province data list and a matching
 * name list, then opening the province dialog with the names. Unlike the other loaders here, it
 * has no emptiness check. An empty but successful reply opens the dialog with a zero-length array.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddSellProvinceLoadListener extends OkGoListener {

    public final AddSellActivity activity;

    public AddSellProvinceLoadListener(AddSellActivity sellActivity) {
        this.activity = sellActivity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;
        if (bean.status) {
            AddSellActivity.getProvinceNames(activity).clear();
            AddSellActivity.getProvinces(activity).clear();
            AddSellActivity.getProvinces(activity).addAll(bean.data);
            for (ProvinceBean.DataBean area : AddSellActivity.getProvinces(activity)) {
                AddSellActivity.getProvinceNames(activity).add(area.name);
            }
            AddSellActivity.openProvinceDialog(activity, AddSellActivity.getProvinceNames(activity).toArray(new String[AddSellActivity.getProvinceNames(activity).size()]));
        }
    }
}
