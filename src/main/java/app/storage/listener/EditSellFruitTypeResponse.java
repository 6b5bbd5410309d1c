/*
 * Handles a fruit-type list reply for EditSellActivity. On a true status it replaces the
 * store-type records, builds the name list from each record's label in the same order, and calls
 * selectStoreType with those names. No empty check is made, so selectStoreType receives a
 * zero-length array when the reply has no entries.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class EditSellFruitTypeResponse extends OkGoListener {
    public final EditSellActivity activity;
    public EditSellFruitTypeResponse(EditSellActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        FruitTypeBean bean=(FruitTypeBean)t;
        if(bean.status){
            EditSellActivity.getStoreTypeNames(activity).clear();
            EditSellActivity.getStoreTypes(activity).clear();
            EditSellActivity.getStoreTypes(activity).addAll(bean.data);
            for(FruitTypeBean.DataBean data:EditSellActivity.getStoreTypes(activity)) EditSellActivity.getStoreTypeNames(activity).add(data.label);
            activity.selectStoreType(EditSellActivity.getStoreTypeNames(activity).toArray(new String[EditSellActivity.getStoreTypeNames(activity).size()]));
        }
    }
}
