/*
 * Turns the server's variety list into choices for EditAppleActivity's variety popup. Variety
 * beans from data.varietyList go into mVarietyList, and their names are collected in the list
 * returned by getmTerrainList, which then opens the variety popup. An empty list gives a no-data
 * toast, and a false status is dropped silently.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class EditAppleVarietyListener extends OkGoListener {
    public final EditAppleActivity activity;

    public EditAppleVarietyListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        KindBean bean = (KindBean) response;
        if (bean.status) {
            // Both lists are cleared before refilling so repeated requests don't stack entries,
            // and the names stay in bean order.
            EditAppleActivity.getmTerrainList(activity).clear();
            EditAppleActivity.getmVarietyList(activity).clear();
            // The beans sit under data.varietyList; a null data field would throw
            // NullPointerException here.
            EditAppleActivity.getmVarietyList(activity).addAll(bean.data.varietyList);
            for (KindBean.DataBean.VarietyListBean varietyListBean : EditAppleActivity.getmVarietyList(activity)) {
                EditAppleActivity.getmTerrainList(activity).add(varietyListBean.value);
            }
            if (EditAppleActivity.getmTerrainList(activity).size() != 0
                    && EditAppleActivity.getmTerrainList(activity) != null) {
                activity.showVarietyPopup(EditAppleActivity.getmTerrainList(activity)
                        .toArray(new String[EditAppleActivity.getmTerrainList(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关品种数据!");
            }

        }
    }
}
