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
import c.i.a.a.b_2;
import c.i.a.a.d_2;

/**
 * Binds one job-seeking entry into a row. Unlike the recruit row, the wage goes in the note, not a
 * separate field.
 */
public class JobListAdapter extends b_2<JobBean.ListBean> {

    public final RecruitFragment2 fragment;

    public JobListAdapter(RecruitFragment2 fragment, Context context, int layoutId, List<JobBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void a(d_2 holder, JobBean.ListBean item, int position) {
        GlideUtils.showCircleImage(this.fragment.context, item.photo, (ImageView) holder.a(R.id.iv_head));
        holder.a(R.id.tv_type, item.useType);
        holder.a(R.id.tv_location, item.address);
        // Dates need at least 10 characters; chars 5..10 give "MM-dd", e.g. "2020-03-05" shows
        // "03-05".
        holder.a(R.id.tv_time, item.startDate.substring(5, 10) + "~" + item.endDate.substring(5, 10));
        try {
            // A ParseException from the day count leaves the note unset for this row only.
            holder.a(R.id.tv_note, "求职期望：" + item.amout + "元/天、" + item.isFoods + "、" + item.isRoom + "、" + DateUtils.getCalculatDays(item.startDate.substring(0, 10), item.endDate.substring(0, 10)) + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.a(R.id.tv_name, item.userName);
        holder.a(R.id.tv_phone, PhoneMasker.maskPhone(item.mobile));
        holder.a(R.id.tv_date, item.createDate.substring(0, 10));
        // The phone view shows the masked number but the listener dials the full one.
        holder.a(R.id.tv_phone, new JobPhoneClickListener(this, item));
        holder.a(R.id.ll_edit, new JobEditClickListener(this, item));
        holder.a(R.id.ll_delete, new JobDeleteClickListener(this, item));
        holder.a(R.id.ll_match, new JobMatchClickListener(this, item));
    }
}
