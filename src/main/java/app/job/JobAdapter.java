/*
 * Binds each matched-job row in JobFragment's list: type, match score as a percentage, address,
 * date range, daily pay, a note with food, room and day count, avatar, name, masked phone and
 * creation date. Tapping the phone goes through JobCallClickListener, which asks the fragment to
 * confirm a call to the unmasked number.
 */
package app.job;

import android.content.Context;
import android.widget.ImageView;

import app.address.PhoneMasker;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MatchJobBean;

import java.text.ParseException;
import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class JobAdapter extends CommonAdapter<MatchJobBean.ListBean> {
		public final JobFragment fragment;

		public JobAdapter(JobFragment fragment, Context context, int layoutId, List datas) {
				super(context, layoutId, datas);
				this.fragment = fragment;
		}

		/**
		 * Score example: a matchScore of 0.876 becomes 87.6, Math.round makes it 88, and the row
		 * shows 匹配指数：88%.
		 */
		@Override
		public void convert(ViewHolder holder, MatchJobBean.ListBean bean, int position) {
				//类型 tv_type
				holder.setText(R.id.tv_type, bean.useType);
				//匹配指数
				holder.setText(R.id.tv_percent, "匹配指数：" + Math.round(bean.matchScore*100) + "%");
				//地址 tv_location
				holder.setText(R.id.tv_location, bean.address);

				//开始时间、结束时间
				String startDate = bean.startDate.substring(5, 10);
				// Each date keeps characters 5 to 9, which is the MM-dd part when the string
				// starts with yyyy-MM-dd. Both date strings must be at least ten characters long,
				// or substring throws.
				String endDate = bean.endDate.substring(5, 10);
				holder.setText(R.id.tv_time, startDate + "~" + endDate);

				//薪资 tv_money

				holder.setText(R.id.tv_money, bean.amout + "元/天");
				//备注 tv_note
				try {
						// The day count comes from DateUtils.getCalculatDays on the first ten
						// characters of both dates. If that throws ParseException, setText is
						// skipped for this row.
						String note = "备注：" +  bean.isFoods + "、" + bean.isRoom + "、" + DateUtils.getCalculatDays(bean.startDate.substring(0, 10), bean.endDate.substring(0, 10)) + "天";
						holder.setText(R.id.tv_note, note);
				} catch (ParseException e) {
						e.printStackTrace();
				}
				//给条目设置头像
				ImageView imageView = holder.getView(R.id.iv_head);
				GlideUtils.showCircleImage(mContext, bean.photo, imageView);
				//姓名 手机 tv_name tv_phone
				holder.setText(R.id.tv_name, bean.userName);
				// Only the masked number is displayed. The listener below receives the raw
				// bean.mobile.
				holder.setText(R.id.tv_phone, PhoneMasker.maskPhone(bean.mobile));
				//时间 tv_date
				String createDate = bean.createDate.substring(0, 10);
				holder.setText(R.id.tv_date, createDate);

				//手机号码监听
				holder.setOnClickListener(R.id.tv_phone,new JobCallClickListener(this,bean));
		}
}
