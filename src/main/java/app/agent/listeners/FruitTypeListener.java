/*
 * Handles the fruit-type response for the data editor. On a successful status it replaces the
 * activity's fruit-type beans with the returned data and builds a parallel list of their labels.
 * It then passes those labels to pickStoreType.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class FruitTypeListener
        extends OkGoListener {

    public final EditDataMessageActivity activity;

    public FruitTypeListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        FruitTypeBean b = (FruitTypeBean) response;
        if (b.status) {
            EditDataMessageActivity.getFruitTypeNames(activity).clear();
            EditDataMessageActivity.getFruitTypeBeans(activity).clear();

            EditDataMessageActivity.getFruitTypeBeans(activity).addAll(b.data);
            for (FruitTypeBean.DataBean d : EditDataMessageActivity.getFruitTypeBeans(activity)) {
                // The label becomes the entry at the same index as its bean.
                // FruitTypeSelectListener later reads the value of the bean at the picked
                // position, so the two lists must stay in step.
                EditDataMessageActivity.getFruitTypeNames(activity).add(d.label);
            }

            EditDataMessageActivity.pickStoreType(activity, EditDataMessageActivity.getFruitTypeNames(activity).toArray(new String[EditDataMessageActivity.getFruitTypeNames(activity).size()]));
        }
    }
}
