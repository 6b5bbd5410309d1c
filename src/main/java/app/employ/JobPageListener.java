/*
 * Handles the first-page job response. It stops the refresh animation and hides the whole list
 * when the server reports zero jobs. Otherwise it replaces the fragment's items, stores the page
 * count derived by PageCountUtils.getCount and clears the application's area code.
 */
package app.employ;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobBean;

public class JobPageListener extends OkGoListener {

    public final JobListFragment owner;

    public JobPageListener(JobListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        // Runs before the count check so the spinner stops whether or not any jobs came back.
        JobListFragment.getRefreshLayout(owner).refreshComplete();
        JobBean jobResponse = (JobBean) response;
        if (jobResponse.count == 0) {
            JobListFragment.getRefreshLayout(owner).setVisibility(View.GONE);
        } else {
            JobListFragment.getRefreshLayout(owner).setVisibility(View.VISIBLE);
            // Clearing first makes this a replace, whereas JobAppendListener only adds.
            JobListFragment.getItems(owner).clear();
            owner.pageCount = PageCountUtils.getCount(jobResponse.count);
            JobListFragment.getItems(owner).addAll(jobResponse.list);
            JobListFragment.getAdapter(owner).notifyDataSetChanged();
            ((MyApplication)owner.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
