/*
 * Edit button of a job row. It passes the row's area id and fields to JobFragment.loadAreaName,
 * which starts the lookup that ends in JobEditAreaListener.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.JobBean;

public class JobEditClickListener implements View.OnClickListener {

    public final JobListAdapter adapter;

    public final JobBean.ListBean bean;

    public JobEditClickListener(JobListAdapter adapter, JobBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Numbers become strings by concatenation with an empty string. Dates are cut to their
        // first 10 characters, so both must be at least that long or substring throws.
        JobFragment.loadAreaName(this.adapter.fragment, this.bean.area.id, this.bean.userName, this.bean.sex, this.bean.address, this.bean.mobile, this.bean.useType, this.bean.useNum + "", this.bean.amout + "", this.bean.isRoom, this.bean.startDate.substring(0, 10), this.bean.endDate.substring(0, 10), this.bean.isFoods, this.bean.remarks, this.bean.id);
    }
}
