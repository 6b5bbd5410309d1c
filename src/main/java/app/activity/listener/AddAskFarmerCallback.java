/*
 * Replaces the activity's farmer list with the data of a FarmerBean response and tells the list
 * adapter to redraw.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.bean.FarmerBean;

public class AddAskFarmerCallback extends OkGoListener {
    public final AddAskActivity activity;

    public AddAskFarmerCallback(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        // Unlike the other callbacks, this one does not check status, so every response replaces
        // the list.
        FarmerBean bean = (FarmerBean) t;
        AddAskActivity.getFarmers(activity).clear();
        AddAskActivity.getFarmers(activity).addAll(bean.data);
        AddAskActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
