/*
 * Runs when the town list request for the grower form returns. On a successful status it rebuilds
 * the activity's town bean list and the parallel list of names. It then passes the names as an
 * array to the picker, or shows a toast when none came back.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Loads the town choices for the grower form from a ProvinceBean response and opens the town
 * picker through openTownPicker.
 */
public class GrowersTownResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersTownResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        ProvinceBean provinceBean = (ProvinceBean) responseMessage;
        // An unsuccessful status leaves the lists and the screen unchanged and shows no message.
        if (provinceBean.status) {
            // Both lists are emptied first, so each response replaces the earlier choices and name
            // i matches bean i. GrowersTownSelectListener relies on this match to look up the town
            // id by index.
            AddGrowersBaseMessageActivity.getTownNames(activity).clear();
            AddGrowersBaseMessageActivity.getTownList(activity).clear();
            AddGrowersBaseMessageActivity.getTownList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean town : AddGrowersBaseMessageActivity.getTownList(activity)) {
                AddGrowersBaseMessageActivity.getTownNames(activity).add(town.name);
            }
            if (AddGrowersBaseMessageActivity.getTownNames(activity).size() == 0 || AddGrowersBaseMessageActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
            } else {
                AddGrowersBaseMessageActivity.openTownPicker(activity, AddGrowersBaseMessageActivity.getTownNames(activity).toArray(new String[AddGrowersBaseMessageActivity.getTownNames(activity).size()]));
            }
        }
    }
}
