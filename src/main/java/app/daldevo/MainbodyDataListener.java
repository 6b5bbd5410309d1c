/*
 * Appends the rows of each BodyBean reply to MainbodyActivity's data list and redraws the adapter.
 * Earlier rows are kept, so results accumulate across calls.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;
import com.melvoto.guoxintong.bean.BodyBean;

/**
 * 数据更新
 */
public class MainbodyDataListener extends OkGoListener {
    public final MainbodyActivity mainbodyActivity;

    public MainbodyDataListener(MainbodyActivity activity) {
        mainbodyActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        BodyBean bean = (BodyBean) o;
        MainbodyActivity.getDataList(mainbodyActivity).addAll(bean.list);
        // The redraw must follow addAll, or the list view keeps showing the old rows.
        MainbodyActivity.getAdapter(mainbodyActivity).notifyDataSetChanged();
    }
}
