/*
 * Handles the town reply, the third step of the area chain on the data edit screen. It replaces
 * the town beans, rebuilds their names in the same order, and opens the town picker through
 * pickTown. An empty result shows a toast instead, and a failed status does nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    编辑信息 第三个 乡镇
 */
public class EditDataTownshipLoadListener extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditDataTownshipLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {



        ProvinceBean bean = (ProvinceBean) response;

        if (bean.status) {

            // Both lists are cleared first so towns from an earlier county do not remain. This
            // also keeps name i paired with bean i, which the township pick listener relies on
            // when it reads the town id by position.
            EditDataMessageActivity.getTownNames(activity).clear();
            EditDataMessageActivity.getTownBeans(activity).clear();
            EditDataMessageActivity.getTownBeans(activity).addAll(bean.data);

            for (ProvinceBean.DataBean townBean : EditDataMessageActivity.getTownBeans(activity)) {
                EditDataMessageActivity.getTownNames(activity).add(townBean.name);
            }

            // Example: a county with no towns gives size 0, so the no-town toast shows and
            // pickTown is not called.
            if (EditDataMessageActivity.getTownNames(activity).size() == 0
                    || EditDataMessageActivity.getTownNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关乡镇数据!");
                return;
            }

            //拿到乡镇的data的name，弹出相应的框
            EditDataMessageActivity.pickTown(activity,
                    EditDataMessageActivity.getTownNames(activity)
                            .toArray(new String[EditDataMessageActivity.getTownNames(activity).size()])
            );
        }
    }
}
