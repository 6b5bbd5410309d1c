/*
 * Applies the first-page response of the recruit list. It stops the refresh indicator, then either
 * hides the list area when the count is zero or replaces the items with page one and records the
 * page count.
 */
package app.employ;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.RecruitBean;

public class RecruitListListener extends OkGoListener {
    public final RecruitListFragment owner;

    public RecruitListListener(RecruitListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        // Done before the count check, so the indicator also stops on an empty result.
        RecruitListFragment.getRefreshLayout(owner).refreshComplete();

        RecruitBean recruitBean = (RecruitBean) o;
        if (recruitBean.count == 0) {
            RecruitListFragment.getRefreshLayout(owner).setVisibility(View.GONE);
        } else {
            RecruitListFragment.getRefreshLayout(owner).setVisibility(View.VISIBLE);
            RecruitListFragment.getItems(owner).clear();
            RecruitListFragment.setPageCount(owner, PageCountUtils.getCount(recruitBean.count));
            RecruitListFragment.getItems(owner).addAll(recruitBean.list);
            RecruitListFragment.getAdapter(owner).notifyDataSetChanged();
            // Clearing the area code stops onResume from reloading until something sets the
            // success value again.
            MyApplication application = (MyApplication) owner.context.getApplicationContext();
            application.setAreaCode(null);
        }
    }
}
