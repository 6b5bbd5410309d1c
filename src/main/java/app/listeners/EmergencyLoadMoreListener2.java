/*
 * Appends a further page of emergency items from a ScrollBean response to the activity's list and
 * redraws the adapter; unlike EmergencyListListener it neither clears the list, stops the spinner
 * nor checks the count.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.bean.ScrollBean;

public class EmergencyLoadMoreListener2 extends OkGoListener {

    public final EmergencyActivity activity;

    public EmergencyLoadMoreListener2(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        ScrollBean bean = (ScrollBean) response;
        EmergencyActivity.getDataList(activity).addAll(bean.data.list);
        EmergencyActivity.getAdapter(activity).notifyDataSetChanged();
    }

}
