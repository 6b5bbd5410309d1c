/*
 * Handles the county reply, the second step of the area chain on the data edit screen. It replaces
 * the county beans, rebuilds their names in matching order, and opens the county picker through
 * pickCounty. An empty result shows a toast instead; a failed status leaves the lists as they
 * were.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description: 编辑信息 第二个 区县
 */

public class EditDataDistrictLoadListener  extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditDataDistrictLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;

        if (bean.status) {

            // Clearing both lists before refilling keeps entries from an earlier city from piling
            // up. It also keeps name i paired with bean i for the district pick listener, which
            // reads the county beans by position.
            EditDataMessageActivity.getCountyNames(activity).clear();
            EditDataMessageActivity.getCountyBeans(activity).clear();
            EditDataMessageActivity.getCountyBeans(activity).addAll(bean.data);

            for (ProvinceBean.DataBean countyBean : EditDataMessageActivity.getCountyBeans(activity)) {
                EditDataMessageActivity.getCountyNames(activity).add(countyBean.name);
            }

            // Example: a city with no counties returns an empty data list, so size is 0, the
            // no-county toast shows, and the method returns before pickCounty.
            if (EditDataMessageActivity.getCountyNames(activity).size() == 0
                    || EditDataMessageActivity.getCountyNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关区县数据!");
                return;
            }

            //拿到区县的data的name，弹出相应的框
            EditDataMessageActivity.pickCounty(activity,
                    EditDataMessageActivity.getCountyNames(activity)
                            .toArray(new String[EditDataMessageActivity.getCountyNames(activity).size()])
            );
        }
    }
}
