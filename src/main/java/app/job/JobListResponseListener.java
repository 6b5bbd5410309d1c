package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.JobBean;

/**
 * Appends a fetched page of job entries to JobFragment's list and redraws it. It never
 * clears, so callers must reset the list for a fresh load.
 */
public class JobListResponseListener extends OkGoListener {

    public final JobFragment fragment;

    public JobListResponseListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object objData) {
        JobBean beanJob = (JobBean) objData;
        JobFragment.getJobList(this.fragment).addAll(beanJob.list);

        JobFragment.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
