/*
 * Handles a later page for ManageActivity. The ManageBean rows are added after the existing ones
 * and the adapter is redrawn. Unlike ManagePageListener, it never clears the list or touches the
 * page count.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageActivity;
import com.melvoto.guoxintong.bean.ManageBean;

/**
 * 上拉添加
 */
public class ManageAppendListener extends OkGoListener {
    public final ManageActivity manageActivity;

    public ManageAppendListener(ManageActivity activity) {
        manageActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ManageBean bean = (ManageBean) o;
        ManageActivity.getDataList(manageActivity).addAll(bean.list);
        ManageActivity.getAdapter(manageActivity).notifyDataSetChanged();
    }
}
