/*
 * Handles the response that lists a town's villages, despite the listener's name, and opens the
 * town picker. The response data replaces the activity's village data list, and the town-name list
 * is rebuilt from each entry's name in the same order, so picker index i names data entry i.
 * AddTepersonCityPopListener later reads the chosen entry by that index.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * Loads the township options and opens the town picker.
 */
public class AddTepersonCityLoadListener extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonCityLoadListener(AddTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The response must be a ProvinceBean; any other object makes this cast throw
        // ClassCastException.
        ProvinceBean provinceBean = (ProvinceBean) response;
        // When status is false, nothing changes and no picker or toast appears.
        if (provinceBean.status) {
            // Both lists are emptied before refilling, so entries from an earlier load never
            // remain alongside the new ones.
            AddTepersonActivity.getTownNameList(activity).clear();
            AddTepersonActivity.getVillageDataList(activity).clear();
            AddTepersonActivity.getVillageDataList(activity).addAll(provinceBean.data);

            for (ProvinceBean.DataBean item : (List<ProvinceBean.DataBean>) AddTepersonActivity.getVillageDataList(activity)) {
                AddTepersonActivity.getTownNameList(activity).add(item.name);
            }

            // An empty response list gives zero names, so a toast is shown instead of an empty
            // picker.
            if (AddTepersonActivity.getTownNameList(activity).size() != 0 && AddTepersonActivity.getTownNameList(activity) != null) {
                activity.showTownPicker((String[]) AddTepersonActivity.getTownNameList(activity).toArray(new String[AddTepersonActivity.getTownNameList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            }
        }
    }
}
