package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.JobBean;

/**
 * Appends a fetched page of job entries to RecruitFragment2's list and redraws it. It never
 * clears, so callers must reset the list for a fresh load.
 */
public class JobListResponseListener extends OkGoListener {

    public final RecruitFragment2 fragment;

    public JobListResponseListener(RecruitFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object objData) {
        JobBean beanJob = (JobBean) objData;
        RecruitFragment2.getJobList(this.fragment).addAll(beanJob.list);

        RecruitFragment2.getAdapter(this.fragment).notifyDataSetChanged();
    }
}
