/*
 * Handles the first-page reply for the deal list. The refresh spinner is stopped first. A zero
 * count hides the list; otherwise the items are replaced, the total page count from PageCountUtils
 * is recorded, and the adapter is refreshed.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.DealActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DealBean;

public class DealListListener extends OkGoListener {

    public final DealActivity activity;

    public DealListListener(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        DealActivity.getRefreshLayout(activity).refreshComplete();
        DealBean bean = (DealBean) o;
        // Nothing else is updated in the zero case, so the old items and page total stay in place.
        if (bean.count == 0) {
            DealActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            DealActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            /*1.清空之前列表数据*/
            DealActivity.getDataList(activity).clear();
            /*2.保存/更新页码*/
            DealActivity.setTotalPage(activity, PageCountUtils.getCount(bean.count));
            /*3.更新列表数据*/
            DealActivity.getDataList(activity).addAll(bean.list);
            /*4.列表通知刷新*/
            DealActivity.getAdapter(activity).notifyDataSetChanged();

            MyApplication myApplication = (MyApplication) activity.getApplication();
            // Clears the area code that the save listeners set to a fixed string before they
            // finish their screens.
            myApplication.setAreaCode(null);
        }
    }
}
