/*
 * Adds the rows of a later ParksBean page after ParkActivity's existing items and redraws the
 * adapter. Unlike ParkPageListener, it neither clears the items nor changes the page count or
 * refresh view.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkActivity;
import com.melvoto.guoxintong.bean.ParksBean;

/**
 * 上拉添加
 */
public class ParkAppendListener extends OkGoListener {
    public final ParkActivity parkActivity;

    public ParkAppendListener(ParkActivity activity) {
        parkActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ParksBean bean = (ParksBean) o;
        ParkActivity.getItems(parkActivity).addAll(bean.list);
        ParkActivity.getAdapter(parkActivity).notifyDataSetChanged();
    }
}
