/*
 * Binds each recruitment entry to a row of RecruitFragment's list. The row shows photo, type,
 * address, a month-day date span, the amount per day, a note with the isFoods and isRoom values
 * and the day count, then name, masked phone and creation date. Four click handlers are built
 * fresh on every bind. Each carries this adapter and the row's bean, so it can reach the fragment
 * for calling, editing, deleting or matching.
 */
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
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class RecruitListAdapter extends CommonAdapter<RecruitBean.ListBean> {

    public final RecruitFragment fragment;

    public RecruitListAdapter(RecruitFragment fragment, Context context, int layoutId, List<RecruitBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(ViewHolder holder, RecruitBean.ListBean item, int position) {
        GlideUtils.showCircleImage(fragment.context, item.photo, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_type, item.useType);
        holder.setText(R.id.tv_location, item.address);
        // For a year-month-day string, characters 5 through 9 are the month and day. Both dates
        // need at least 10 characters, or substring throws.
        holder.setText(R.id.tv_time, item.startDate.substring(5, 10) + "~" + item.endDate.substring(5, 10));
        holder.setText(R.id.tv_money, item.amout + "元/天");
        try {
            // If the day count throws ParseException, the note is not set and only the trace is
            // printed.
            holder.setText(R.id.tv_note, "备注：" + item.isFoods + "、" + item.isRoom + "、" + DateUtils.getCalculatDays(item.startDate.substring(0, 10), item.endDate.substring(0, 10)) + "天");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.setText(R.id.tv_name, item.userName);
        // The display is masked, but RecruitCallClickListener receives the bean with the full
        // number.
        holder.setText(R.id.tv_phone, PhoneMasker.maskPhone(item.mobile));
        holder.setText(R.id.tv_date, item.createDate.substring(0, 10));
        holder.setOnClickListener(R.id.tv_phone, new RecruitCallClickListener(this, item));
        holder.setOnClickListener(R.id.ll_edit, new RecruitEditClickListener(this, item));
        holder.setOnClickListener(R.id.ll_delete, new RecruitDeleteClickListener(this, item));
        holder.setOnClickListener(R.id.ll_match, new RecruitDetailClickListener(this, item));
    }

}
