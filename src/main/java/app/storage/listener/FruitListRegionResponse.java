/*
 * Handles the region query reply for FruitListActivity. When status is true, it rebuilds the
 * province records and region names from the reply and opens the province picker with the names.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 查询大区
 */
public class FruitListRegionResponse extends OkGoListener {
    public final FruitListActivity activity;

    public FruitListRegionResponse(FruitListActivity addBaseMessageActivity) {
        this.activity = addBaseMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            FruitListActivity.getRegionNames(activity).clear();
            // Both lists are cleared so each query replaces the previous regions.
            FruitListActivity.getProvinces(activity).clear();

            FruitListActivity.getProvinces(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : (List<ProvinceBean.DataBean>) FruitListActivity.getProvinces(activity)) {
                FruitListActivity.getRegionNames(activity).add(dataBean.name);
            }
            //拿到大区数据  填充到  大区通用弹窗
            activity.showProvincePicker((String[]) FruitListActivity.getRegionNames(activity).toArray(new String[FruitListActivity.getRegionNames(activity).size()]));
        }
    }
}
