/*
 * Loads type options for AddSellActivity: on success the reply replaces the activity's type items
 * and name list, then opens the type dialog with the names.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

/**
 * 类型列表请求结果回调
 */

public class FruitTypeLoadListener extends OkGoListener {

    public final AddSellActivity activity;

    public FruitTypeLoadListener(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        FruitTypeBean fruitTypeBean = (FruitTypeBean) t;
        if (fruitTypeBean.status) {
            AddSellActivity.getStoreageNames(activity).clear();
            AddSellActivity.getStoreages(activity).clear();
            // Labels are collected from the items in order, so names and items share indexes.
            AddSellActivity.getStoreages(activity).addAll(fruitTypeBean.data);
            for (FruitTypeBean.DataBean item : AddSellActivity.getStoreages(activity)) {
                AddSellActivity.getStoreageNames(activity).add(item.label);
            }
            // No empty-list check is made here, so an empty reply still opens the dialog with zero
            // entries.
            AddSellActivity.openStorageTypeDialog(activity,
                    AddSellActivity.getStoreageNames(activity).toArray(new String[AddSellActivity.getStoreageNames(activity).size()]));
        }
    }
}
