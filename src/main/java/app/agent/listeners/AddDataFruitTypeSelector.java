/*
 * Records a pick from the fruit-type picker: the position indexes the activity's fruit-type list
 * to fetch the stored value, and the chosen label is shown.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataFruitTypeSelector extends PopItemListener {

    public final AddDataMessageActivity activity;
    public AddDataFruitTypeSelector(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onSelected(int pos, String selected) {
        // pos must be a valid index into getFruitTypes; the id taken is the entry's value field,
        // not its label.
        AddDataMessageActivity.setFruitTypeId(activity, AddDataMessageActivity.getFruitTypes(activity).get(pos).value);
        AddDataMessageActivity.getFruitTypeText(activity).setText(selected);
    }
}
