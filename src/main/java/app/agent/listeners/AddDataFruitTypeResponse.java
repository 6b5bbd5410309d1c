/*
 * Handles the server reply that lists store types. On success it rebuilds the activity's
 * store-type list and its parallel list of labels, then opens the store-type picker with those
 * labels. A failed status leaves both lists and the screen unchanged.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class AddDataFruitTypeResponse extends OkGoListener {

    public final AddDataMessageActivity activity;
    public AddDataFruitTypeResponse(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        FruitTypeBean fruitTypeBean = (FruitTypeBean) responses;
        if (fruitTypeBean.status){
            // Both lists are cleared before refilling so a repeated request does not append
            // duplicates. Labels are added in entry order, so picker position n matches entry n.
            AddDataMessageActivity.getStoreTypeNames(activity).clear();
            AddDataMessageActivity.getStoreTypes(activity).clear();
            AddDataMessageActivity.getStoreTypes(activity).addAll(fruitTypeBean.data);
            for (FruitTypeBean.DataBean dataBean : AddDataMessageActivity.getStoreTypes(activity)) {
                AddDataMessageActivity.getStoreTypeNames(activity).add(dataBean.label);
            }
            // The labels are copied into a String array sized to the list, so an empty reply opens
            // a picker with zero items.
            activity.showStoreTypePicker(AddDataMessageActivity.getStoreTypeNames(activity).toArray(new String[AddDataMessageActivity.getStoreTypeNames(activity).size()]));
        }
    }
}
