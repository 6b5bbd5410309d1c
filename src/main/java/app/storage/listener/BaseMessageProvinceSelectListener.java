/*
 * Applies a province picked from the popup: position i indexes the province record list, whose
 * order matches the names shown, to store that record's id, and the label fills the province text
 * view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class BaseMessageProvinceSelectListener extends PopItemListener {
    public final AddBaseMessageActivity activity;
    public BaseMessageProvinceSelectListener(AddBaseMessageActivity act){activity=act;}

    @Override
    public void onSelected(int i, String s) {
        AddBaseMessageActivity.setProvinceId(activity,AddBaseMessageActivity.getProvinceList(activity).get(i).id);
        AddBaseMessageActivity.getProvinceText(activity).setText(s);
    }


}
