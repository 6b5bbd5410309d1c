/*
 * Handles the fruit-type response for the add-advance screen. On success it replaces the
 * activity's type list with the returned items and rebuilds the label list in the same order. It
 * then opens the storage-type picker with those labels.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class AdvanceFruitTypeListener extends OkGoListener {
    public final AddAdvanceActivity activity;

    public AdvanceFruitTypeListener(AddAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean aimBean = (FruitTypeBean) response;
        if (aimBean.status) {
            // Both lists are cleared first so that a repeated request replaces the old entries
            // rather than adding to them. Picker index i then matches item i in the type list.
            AddAdvanceActivity.getStoreTypeNames(activity).clear();
            AddAdvanceActivity.getStoreTypeList(activity).clear();
            AddAdvanceActivity.getStoreTypeList(activity).addAll(aimBean.data);
            for (FruitTypeBean.DataBean bean : AddAdvanceActivity.getStoreTypeList(activity)) {
                AddAdvanceActivity.getStoreTypeNames(activity).add(bean.label);
            }
            // Here no empty check comes before the picker, so it opens even when no labels came
            // back.
            AddAdvanceActivity.openStorageTypePicker(activity, AddAdvanceActivity.getStoreTypeNames(activity).toArray(new String[AddAdvanceActivity.getStoreTypeNames(activity).size()]));
        }
    }
}
