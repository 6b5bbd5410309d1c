/*
 * Handles the first-page reply for the supervise list. The refresh spinner is stopped first. A
 * zero count hides the list; otherwise the items are replaced, the total page count is recorded,
 * and the adapter is refreshed.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SuperviseBean;

public class SuperviseListListener extends OkGoListener {

    public final SuperviseActivity activity;

    public SuperviseListListener(SuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SuperviseActivity.getRefreshLayout(activity).refreshComplete();
        SuperviseBean bean = (SuperviseBean) o;
        if (bean.count == 0) {
            SuperviseActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            SuperviseActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing here is what separates a fresh load from SuperviseAppendListener, which
            // only adds items.
            SuperviseActivity.getItems(activity).clear();
            // PageCountUtils turns the total record count into a page count, which is stored for
            // later paging.
            SuperviseActivity.setPageCount(activity, PageCountUtils.getCount(bean.count));
            SuperviseActivity.getItems(activity).addAll(bean.list);
            SuperviseActivity.getAdapter(activity).notifyDataSetChanged();

            MyApplication myApplication = (MyApplication) activity.getApplication();
            // Clears the area code that the save listeners set before they finish their screens.
            myApplication.setAreaCode(null);
        }
    }
}
