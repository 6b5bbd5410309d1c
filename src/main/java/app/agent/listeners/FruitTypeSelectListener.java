/*
 * Applies a choice from the fruit-type picker. The bean at the picked position supplies the value
 * stored as the spec value, and the picked label is shown in the save text field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.FruitTypeBean;

public class FruitTypeSelectListener
        extends PopItemListener {

    public final EditDataMessageActivity activity;

    public FruitTypeSelectListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String content) {
        EditDataMessageActivity.setSpecValue(activity, ((FruitTypeBean.DataBean) EditDataMessageActivity.getFruitTypeBeans(activity).get(position)).value);
        EditDataMessageActivity.getSaveText(activity).setText(content);
    }
}
