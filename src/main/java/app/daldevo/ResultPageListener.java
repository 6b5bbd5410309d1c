/*
 * Fills ResultActivity's list from a ResultBean reply. It stops the refresh indicator and hides
 * the list when the count is zero. Otherwise it replaces the items, redraws, and clears the
 * application marker to null. Unlike the paged list listeners, it stores no total page count.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.ResultActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ResultBean;

/**
 * 设置列表
 */
public class ResultPageListener extends OkGoListener {
    public final ResultActivity resultActivity;

    public ResultPageListener(ResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the branch, so the indicator stops in both cases.
        ResultActivity.getRefreshLayout(resultActivity).refreshComplete();
        ResultBean bean = (ResultBean) o;
        // With a zero count, old items and the marker stay as they were; only the view is hidden.
        if (bean.count == 0) {
            ResultActivity.getRefreshLayout(resultActivity).setVisibility(View.GONE);
        } else {
            ResultActivity.getRefreshLayout(resultActivity).setVisibility(View.VISIBLE);
            // Clearing before addAll makes each reply replace the list.
            ResultActivity.getItems(resultActivity).clear();
            ResultActivity.getItems(resultActivity).addAll(bean.list);
            ResultActivity.getAdapter(resultActivity).notifyDataSetChanged();
            ((MyApplication) resultActivity.getApplication()).setAreaCode(null);
        }
    }
}
