/*
 * Handles a list response for MainbodyActivity in the same way as a refresh. The refresh indicator
 * stops and an empty result hides the refresh layout. Otherwise the rows are replaced, the total
 * page count is stored for MainbodyLoadMoreListener, and the application's area code is reset to
 * null.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.MainbodyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.BodyBean;

public class MainbodyDataListener2 extends OkGoListener {
    public final MainbodyActivity activity;

    public MainbodyDataListener2(MainbodyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        MainbodyActivity.getRefreshLayout(activity).refreshComplete();
        BodyBean bean = (BodyBean) response;
        // On a zero count only visibility changes; the old rows and the area code are kept.
        if (bean.count == 0) {
            MainbodyActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            MainbodyActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            MainbodyActivity.getDataList(activity).clear();
            // Stored before the rows are added, so later load-more checks compare against the
            // count from this response.
            MainbodyActivity.setTotalPage(activity, PageCountUtils.getCount(bean.count));
            MainbodyActivity.getDataList(activity).addAll(bean.list);
                MainbodyActivity.getAdapter(activity).notifyDataSetChanged();
                ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
