package app.job;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.RecruitBean;

import java.text.ParseException;
import java.util.List;

import app.address.PhoneMasker;
import c.i.a.a.b_2;
import c.i.a.a.d_2;

/**
 * Binds one posted labor-hire entry into a row of the recruit list. Item layout and data list are
 * supplied by RecruitFragment.setupAdapter.
 */
public class RecruitListAdapter extends b_2<RecruitBean.ListBean> {

    public final RecruitFragment fragment;

    public RecruitListAdapter(RecruitFragment fragment, Context context, int layoutId, List<RecruitBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void a(d_2 holder, RecruitBean.ListBean item, int position) {
        GlideUtils.showCircleImage(fragment.context, item.photo, (ImageView) holder.a(R.id.iv_head));
        holder.a(R.id.tv_type, item.useType);
        holder.a(R.id.tv_location, item.address);
        // Dates must be at least 10 characters, "yyyy-MM-dd..." style; chars 5..10 give "MM-dd",
        // so "2020-03-05 08:00" shows as "03-05". A shorter or null date throws.
        holder.a(R.id.tv_time, item.startDate.substring(5, 10) + "~" + item.endDate.substring(5, 10));
        holder.a(R.id.tv_money, item.amout + "元/天");
        try {
            // The day count parses only the first 10 characters; a ParseException just leaves the
            // note unset for this row.
            holder.a(R.id.tv_note, "备注：" + item.isFoods + "、" + item.isRoom + "、" + DateUtils.getCalculatDays(item.startDate.substring(0, 10), item.endDate.substring(0, 10)) + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.a(R.id.tv_name, item.userName);
        holder.a(R.id.tv_phone, PhoneMasker.maskPhone(item.mobile));
        holder.a(R.id.tv_date, item.createDate.substring(0, 10));
        // The masked number is only displayed; the listener carries the full item so the call uses
        // the real mobile.
        holder.a(R.id.tv_phone, new RecruitCallClickListener(this, item));
        holder.a(R.id.ll_edit, new RecruitEditClickListener(this, item));
        holder.a(R.id.ll_delete, new RecruitDeleteClickListener(this, item));
        holder.a(R.id.ll_match, new RecruitDetailClickListener(this, item));
    }

}
