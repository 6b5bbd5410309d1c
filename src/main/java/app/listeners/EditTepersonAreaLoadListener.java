/*
 * Handles a region-list response for the edit screen. It replaces the province data, rebuilds the
 * names in the same order, and opens the province popup with them.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

public class EditTepersonAreaLoadListener extends OkGoListener {
    public final EditTepersonActivity activity;

    public EditTepersonAreaLoadListener(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean provinceBean = (ProvinceBean) response;
        // A false status leaves the lists untouched and opens nothing.
        if (provinceBean.status) {
            EditTepersonActivity.getProvinceNames(activity).clear();
            EditTepersonActivity.getProvinces(activity).clear();
            EditTepersonActivity.getProvinces(activity).addAll(provinceBean.data);

            for (ProvinceBean.DataBean item : (List<ProvinceBean.DataBean>) EditTepersonActivity.getProvinces(activity)) {
                EditTepersonActivity.getProvinceNames(activity).add(item.name);
            }
            // Unlike the other load listeners, this one has no emptiness check, so the popup is
            // opened even when the array has zero names.
            EditTepersonActivity.openProvincePopup(activity, (String[]) EditTepersonActivity.getProvinceNames(activity).toArray(new String[EditTepersonActivity.getProvinceNames(activity).size()]));
        }
    }
}
