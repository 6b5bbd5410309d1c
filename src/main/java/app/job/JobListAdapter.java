/*
 * Binds each job-seeking entry to a row of JobFragment's list. It also gives the row four click
 * handlers: phone, edit, delete and match. Each handler holds this adapter and the row's bean, so
 * it can reach both the fragment and the entry.
 */
package app.job;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobBean;

import java.text.ParseException;
import java.util.List;

import app.address.PhoneMasker;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class JobListAdapter extends CommonAdapter<JobBean.ListBean> {

    public final JobFragment fragment;

    public JobListAdapter(JobFragment fragment, Context context, int layoutId, List<JobBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, JobBean.ListBean item, int position) {
        GlideUtils.showCircleImage(this.fragment.context, item.photo, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_type, item.useType);
        holder.setText(R.id.tv_location, item.address);
        // For a year-month-day string, characters 5 through 9 are the month and day, so the row
        // shows a short start~end span. Dates shorter than 10 characters make substring throw.
        holder.setText(R.id.tv_time, item.startDate.substring(5, 10) + "~" + item.endDate.substring(5, 10));
        try {
            // The day count comes from the first 10 characters of each date. If DateUtils cannot
            // parse them, the note text is not set and only the stack trace is printed.
            holder.setText(R.id.tv_note, "求职期望：" + item.amout + "元/天、" + item.isFoods + "、" + item.isRoom + "、" + DateUtils.getCalculatDays(item.startDate.substring(0, 10), item.endDate.substring(0, 10)) + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_name, item.userName);
        // Only the displayed number is masked; the phone click handler still receives the bean
        // with the full number.
        holder.setText(R.id.tv_phone, PhoneMasker.maskPhone(item.mobile));
        holder.setText(R.id.tv_date, item.createDate.substring(0, 10));
        holder.setOnClickListener(R.id.tv_phone, new JobPhoneClickListener(this, item));
        holder.setOnClickListener(R.id.ll_edit, new JobEditClickListener(this, item));
        holder.setOnClickListener(R.id.ll_delete, new JobDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.ll_match, new JobMatchClickListener(this, item));
    }
}
