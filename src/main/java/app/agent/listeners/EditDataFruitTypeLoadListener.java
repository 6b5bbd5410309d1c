/*
 * Handles the kind list reply on the data edit screen. On success it replaces the type beans with
 * the reply, collects each bean's label in the same order, and opens the kind picker through
 * pickKind. There is no empty check here, so an empty reply still calls pickKind with an empty
 * array.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

/**
 * @description:    编辑信息 果种 的加载数据
 */
public class EditDataFruitTypeLoadListener extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditDataFruitTypeLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean bean = (FruitTypeBean) response;

        if (bean.status) {
            EditDataMessageActivity.getZlTypeNames(activity).clear();
            EditDataMessageActivity.getZlTypeBeans(activity).clear();
            EditDataMessageActivity.getZlTypeBeans(activity).addAll(bean.data);

            for (FruitTypeBean.DataBean zlTypeBean : EditDataMessageActivity.getZlTypeBeans(activity)) {
                // The label field, not a value, is the text shown for each type.
                EditDataMessageActivity.getZlTypeNames(activity).add(zlTypeBean.label);
            }


            //请求完之后，弹窗
            EditDataMessageActivity.pickKind(activity,
                    EditDataMessageActivity.getZlTypeNames(activity)
                            .toArray(new String[EditDataMessageActivity.getZlTypeNames(activity).size()])
            );
        }
    }
}
