/*
 * Handles clicks on a job row's phone. It casts the raw list element at the stored position to
 * JobBean.ListBean, reads its mobile and opens the adapter's confirmation dialog with it.
 */
package app.adapter;

import android.view.View;

import com.melvoto.guoxintong.bean.JobBean;

import java.util.List;

/**
 * 电话点击事件
 */

public class JobPhoneClickListener implements View.OnClickListener {
    public final JobAdapter adapter;
    public final List list;
    public final int position;

    public JobPhoneClickListener(JobAdapter adapter, List list, int position) {
        this.adapter = adapter;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        String phone = ((JobBean.ListBean) list.get(position)).mobile;
        adapter.showContactDialog(phone);
    }
}
