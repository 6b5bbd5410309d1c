/*
 * Handles the city reply, the first step of the four-level area chain on the data edit screen. It
 * replaces the city beans, rebuilds their names in the same order, and opens the city picker
 * through pickCity. An empty result shows a toast and stops; a failed status does nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * @description:    编辑信息 第一个 城市
 *
 */
public class EditDataCityLoadListener  extends OkGoListener {

    public final EditDataMessageActivity activity;

    public EditDataCityLoadListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ProvinceBean bean = (ProvinceBean) response;

        if(bean.status){
            // The city pick listener reads the city beans filled here by position, so names and
            // beans must be rebuilt together.
            EditDataMessageActivity.getCityNames(activity).clear();
            EditDataMessageActivity.getCityBeans(activity).clear();
            EditDataMessageActivity.getCityBeans(activity).addAll(bean.data);

            for (ProvinceBean.DataBean cityBean : EditDataMessageActivity.getCityBeans(activity)) {
                EditDataMessageActivity.getCityNames(activity).add(cityBean.name);
            }

            // Example: a province with no cities gives size 0, so the no-city toast shows and
            // pickCity is never called.
            if (EditDataMessageActivity.getCityNames(activity).size() == 0
                    || EditDataMessageActivity.getCityNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关城市数据!");
                return;
            }

            EditDataMessageActivity.pickCity(activity,
                    EditDataMessageActivity.getCityNames(activity)
                            .toArray(new String[EditDataMessageActivity.getCityNames(activity).size()])
            );
        }

    }
}
