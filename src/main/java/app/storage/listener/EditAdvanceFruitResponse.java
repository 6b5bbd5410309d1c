/*
 * Fills the advance edit screen's fruit data and label lists from a FruitTypeBean and opens the
 * store type popup with the labels, taken from each entry's label field. The popup opens even when
 * the data is empty, in which case it gets a zero-length array.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

/**
 * 介绍：水果类型列表监听
 */

public class EditAdvanceFruitResponse extends OkGoListener {
    public final EditAdvanceActivity activity;
    public EditAdvanceFruitResponse(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean typeBean = (FruitTypeBean) response;
        if (typeBean.status){
            EditAdvanceActivity.getFruitNameList(activity).clear();
            EditAdvanceActivity.getFruitDataList(activity).clear();
            // The labels are derived after the data list is refilled, which keeps popup position i
            // aligned with fruit entry i.
            EditAdvanceActivity.getFruitDataList(activity).addAll(typeBean.data);
            for (FruitTypeBean.DataBean dataBean: EditAdvanceActivity.getFruitDataList(activity)) {
                EditAdvanceActivity.getFruitNameList(activity).add(dataBean.label);
            }
            activity.showStoreTypePopup(EditAdvanceActivity.getFruitNameList(activity).toArray(new String[EditAdvanceActivity.getFruitNameList(activity).size()]));
        }

    }
}
