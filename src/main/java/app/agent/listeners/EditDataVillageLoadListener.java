/*
 * Handles the village reply, the fourth step of the area chain on the data edit screen. It
 * replaces the village beans, rebuilds their names in matching order, and opens the village picker
 * through pickVillage. An empty result shows a toast instead; a failed status leaves both lists
 * unchanged.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    编辑信息 第四个 村庄
 */
public class EditDataVillageLoadListener extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditDataVillageLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {



        ProvinceBean bean = (ProvinceBean) response;

        if (bean.status) {

            // Clearing before refilling keeps villages from an earlier town out of the list. It
            // also keeps name i paired with bean i, which the village pick listener uses to read
            // the id by position.
            EditDataMessageActivity.getVillageNames(activity).clear();
            EditDataMessageActivity.getVillageBeans(activity).clear();
            EditDataMessageActivity.getVillageBeans(activity).addAll(bean.data);

            for (ProvinceBean.DataBean villageBean : EditDataMessageActivity.getVillageBeans(activity)) {
                EditDataMessageActivity.getVillageNames(activity).add(villageBean.name);
            }

            // Example: a town with no villages gives size 0, so the no-village toast shows and
            // pickVillage is skipped.
            if (EditDataMessageActivity.getVillageNames(activity).size() == 0
                    || EditDataMessageActivity.getVillageNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关村庄数据!");
                return;
            }

            //拿到村庄的data的name，弹出相应的框
            EditDataMessageActivity.pickVillage(activity,
                    EditDataMessageActivity.getVillageNames(activity)
                            .toArray(new String[EditDataMessageActivity.getVillageNames(activity).size()])
            );
        }


    }
}
