/*
 * Resets every level below the province on the data edit screen each time the watched text
 * changes. The city, county, town and village fields are emptied and their ids set to empty
 * strings, so an old lower-level choice cannot stay paired with a new province.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * @description:    编辑信息 地区 编辑文本框的监听 清空后面四个地点的值
 */
public class EditDataClearTextWatcher extends MyTextWatcher {
    public final EditDataMessageActivity activity;

    public EditDataClearTextWatcher(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Text and id are cleared in pairs, so no field keeps a name whose id is gone, or the
        // reverse.
        EditDataMessageActivity.getCityText(activity).setText("");
        EditDataMessageActivity.setCityId(activity,"");

        EditDataMessageActivity.getCountyText(activity).setText("");
        EditDataMessageActivity.setCountyId(activity,"");

        EditDataMessageActivity.getTownText(activity).setText("");
        EditDataMessageActivity.setTownId(activity,"");

        EditDataMessageActivity.getVillageText(activity).setText("");
        EditDataMessageActivity.setVillageId(activity,"");


    }
}
