/*
 * Loads fruit types from a query response into the add-data form and opens the fruit-type picker,
 * which shows their labels.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class AddDataFruitTypeResponseListener extends OkGoListener {
    public final AddDataMessageActivity activity;

    public AddDataFruitTypeResponseListener(AddDataMessageActivity addDataMessageActivity) {
        this.activity = addDataMessageActivity;
    }

    @Override
    public void onResponse(Object o) {
        FruitTypeBean bean = (FruitTypeBean) o;
        // A failed status returns here and leaves the existing fruit-type lists in place.
        if (!bean.status)
            return;
        // Both lists are cleared and rebuilt together, and each entry's label is used as its
        // picker text, so picker position i matches getFruitTypes index i.
        AddDataMessageActivity.getFruitTypeNames(activity).clear();
        AddDataMessageActivity.getFruitTypes(activity).clear();
        AddDataMessageActivity.getFruitTypes(activity).addAll(bean.data);
        for (FruitTypeBean.DataBean fruitTypeBean : AddDataMessageActivity.getFruitTypes(activity)) {
            AddDataMessageActivity.getFruitTypeNames(activity).add(fruitTypeBean.label);
        }
        // This listener checks nothing for emptiness, so an empty result still calls
        // showFruitTypePicker with a zero-length array.
        activity.showFruitTypePicker(AddDataMessageActivity.getFruitTypeNames(activity).toArray(new String[AddDataMessageActivity.getFruitTypeNames(activity).size()]));
    }
}
