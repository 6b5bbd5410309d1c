/*
 * Handles the region query reply for EditSellActivity. When status is true, it rebuilds the
 * province records and names from the reply and opens the province options with the names.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 查询大区
 */
public class EditSellRegionResponse extends OkGoListener {
    public final EditSellActivity activity;

    public EditSellRegionResponse(EditSellActivity addBaseMessageActivity) {
        this.activity = addBaseMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            EditSellActivity.getProvinceNames(activity).clear();
            // Clearing both lists keeps repeated queries from duplicating regions.
            EditSellActivity.getProvinces(activity).clear();

            EditSellActivity.getProvinces(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : (List<ProvinceBean.DataBean>) EditSellActivity.getProvinces(activity)) {
                EditSellActivity.getProvinceNames(activity).add(dataBean.name);
            }
            //拿到大区数据  填充到  大区通用弹窗
            EditSellActivity.showProvinceOptions(activity, (String[]) EditSellActivity.getProvinceNames(activity).toArray(new String[EditSellActivity.getProvinceNames(activity).size()]));
        }
    }
}
