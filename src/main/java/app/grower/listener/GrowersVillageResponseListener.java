/*
 * Runs when the village list request for the grower form returns. On a successful status it
 * rebuilds the village bean list and the parallel name list, then opens the village picker, or
 * shows a toast when the list is empty.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class GrowersVillageResponseListener extends OkGoListener {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersVillageResponseListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        ProvinceBean provinceBean = (ProvinceBean) responseMessage;
        if (provinceBean.status) {
            // Clearing both lists before filling keeps name i paired with bean i, which
            // GrowersVillageSelectListener depends on.
            AddGrowersBaseMessageActivity.getVillageNames(activity).clear();
            AddGrowersBaseMessageActivity.getVillageList(activity).clear();
            AddGrowersBaseMessageActivity.getVillageList(activity).addAll(provinceBean.data);
            for (ProvinceBean.DataBean village : AddGrowersBaseMessageActivity.getVillageList(activity)) {
                AddGrowersBaseMessageActivity.getVillageNames(activity).add(village.name);
            }
            // This is the town listener's check written the other way round: a non-empty list
            // opens the picker, and an empty one falls to the toast.
            if (AddGrowersBaseMessageActivity.getVillageNames(activity).size() != 0 && AddGrowersBaseMessageActivity.getVillageNames(activity) != null) {
                AddGrowersBaseMessageActivity.openVillagePicker(activity, AddGrowersBaseMessageActivity.getVillageNames(activity).toArray(new String[AddGrowersBaseMessageActivity.getVillageNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关村庄数据!");
            }
        }
    }
}
