/*
 * Match button of a job row. It asks JobFragment to load match scores for this row's job id; the
 * fragment makes the request and handles its result.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.JobBean;

public class JobMatchClickListener implements View.OnClickListener {

    public final JobListAdapter adapter;

    public final JobBean.ListBean bean;

    public JobMatchClickListener(JobListAdapter adapter, JobBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JobFragment.loadMatchScores(this.adapter.fragment, this.bean.id);
    }
}
