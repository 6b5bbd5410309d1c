/*
 * Click handler for a job row's delete button. It only opens a confirmation dialog;
 * JobDeleteConfirmListener, the dialog's confirm callback, carries out the delete using this
 * listener's adapter and bean.
 */
package app.job;

import android.view.View;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.JobBean;

public class JobDeleteClickListener implements View.OnClickListener {

    public final JobListAdapter adapter;

    public final JobBean.ListBean bean;

    public JobDeleteClickListener(JobListAdapter adapter, JobBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        DialogUtils.getInstance().getMessage(this.adapter.fragment.context, "删除", "确定要删除此项信息吗？", new JobDeleteConfirmListener(this));
    }
}
