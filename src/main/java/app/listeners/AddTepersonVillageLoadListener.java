/*
 * Turns a village-list response into the village picker. The activity's village data list is
 * replaced with the response data, and village names are rebuilt from it in order. The names are
 * then shown in a picker, or a toast says that no data exists.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * Loads the village options and opens the village picker.
 */
public class AddTepersonVillageLoadListener extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonVillageLoadListener(AddTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes a ProvinceBean; when status is false the method returns without
        // touching either list.
        ProvinceBean provinceBean = (ProvinceBean) response;
        if (provinceBean.status) {
            // The name and data lists are cleared together, so picker positions stay in line with
            // getVillageDataList.
            AddTepersonActivity.getVillageNameList(activity).clear();
            AddTepersonActivity.getVillageDataList(activity).clear();
            AddTepersonActivity.getVillageDataList(activity).addAll(provinceBean.data);

            // Names are appended in data order, so the picker's selected index can be used
            // directly against getVillageDataList.
            for (ProvinceBean.DataBean item : (List<ProvinceBean.DataBean>) AddTepersonActivity.getVillageDataList(activity)) {
                AddTepersonActivity.getVillageNameList(activity).add(item.name);
            }

            // An empty response leaves zero names, so the "no village data" toast replaces the
            // picker.
            if (AddTepersonActivity.getVillageNameList(activity).size() != 0 && AddTepersonActivity.getVillageNameList(activity) != null) {
                activity.showVillagePicker((String[]) AddTepersonActivity.getVillageNameList(activity).toArray(new String[AddTepersonActivity.getVillageNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            }
        }
    }
}
