/*
 * Phone number click on a job row. The row shows a masked number, but the full mobile number from
 * the bean is what goes to JobFragment.showCallConfirm.
 */
package app.job;

import android.view.View;

import com.melvoto.guoxintong.bean.JobBean;

public class JobPhoneClickListener implements View.OnClickListener {

    public final JobListAdapter adapter;

    public final JobBean.ListBean bean;

    public JobPhoneClickListener(JobListAdapter adapter, JobBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        JobFragment.showCallConfirm(this.adapter.fragment, this.bean.mobile);
    }
}
