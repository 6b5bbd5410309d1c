/*
 * Handles the first-page reply for the tree list. The refresh spinner is stopped first. A zero
 * count hides the list; otherwise the items are replaced, the total page count is recorded, and
 * the adapter is refreshed.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.TreeBean;

public class TreeListListener extends OkGoListener {

    public final TreeActivity activity;

    public TreeListListener(TreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        TreeActivity.getRefreshLayout(activity).refreshComplete();
        TreeBean bean = (TreeBean) o;
        // Nothing else is updated in the zero case, so the old items and page total stay in place.
        if (bean.count == 0) {
            TreeActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            TreeActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            /*1.清空之前列表数据*/
            TreeActivity.getDataList(activity).clear();
            /*2.保存/更新页码*/
            TreeActivity.setTotalPages(activity, PageCountUtils.getCount(bean.count));
            /*3.更新列表数据*/
            TreeActivity.getDataList(activity).addAll(bean.list);
            /*4.列表通知刷新*/
            TreeActivity.getAdapter(activity).notifyDataSetChanged();

            MyApplication myApplication = (MyApplication) activity.getApplication();
            // Clears the area code that the save listeners set before they finish their screens.
            myApplication.setAreaCode(null);
        }
    }
}
