/*
 * Binds each matched-job row for RecruitFragment: type, match score percentage, address, MM-dd
 * date range, a note combining expected pay, food, room and day count, avatar, name, masked phone
 * and creation date. Phone taps go through MatchJobCallClickListener to the fragment's call
 * confirmation with the raw number.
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

public class MatchJobAdapter extends CommonAdapter<MatchJobBean.ListBean> {
		public final RecruitFragment fragment;
		public MatchJobAdapter(RecruitFragment fragment, Context context, int layoutId, List datas) {
				super(context, layoutId, datas);
				this.fragment = fragment;
		}

		@Override
		public void convert(ViewHolder holder, MatchJobBean.ListBean bean, int position) {
				//给条目添加招聘类型、百分比、地址文字
				holder.setText(R.id.tv_type, bean.useType);
				// Example: a matchScore of 0.42 becomes 42.0, Math.round gives 42, and the row
				// shows 匹配指数：42%.
				holder.setText(R.id.tv_percent, "匹配指数：" + Math.round(bean.matchScore*100) + "%");
				holder.setText(R.id.tv_location, bean.address);

				//给条目设置时间
				String startDate = bean.startDate.substring(5, 10);
				String endDate = bean.endDate.substring(5, 10);
				holder.setText(R.id.tv_time, startDate + "~" + endDate);

				//备注
				try {
						// Unlike JobAdapter, the pay goes into the note instead of tv_money. The
						// day count needs both dates to parse, and a ParseException skips setting
						// tv_note.
						String note = "求职期望：" + bean.amout + "元/天、" + bean.isFoods+ "、" + bean.isRoom + "、" + DateUtils.getCalculatDays(bean.startDate.substring(0, 10), bean.endDate.substring(0, 10)) + "天";
						holder.setText(R.id.tv_note, note);
				} catch (ParseException e) {
						e.printStackTrace();
				}

				//给条目设置头像
				ImageView imageView = holder.getView(R.id.iv_head);
				GlideUtils.showCircleImage(mContext, bean.photo, imageView);

				//分别设置姓名、电话，时间
				holder.setText(R.id.tv_name, bean.userName);
				holder.setText(R.id.tv_phone, PhoneMasker.maskPhone(bean.mobile));
				String createDate = bean.createDate.substring(0, 10);
				holder.setText(R.id.tv_date, createDate);

				//给电话监听事件
				holder.setOnClickListener(R.id.tv_phone,new MatchJobCallClickListener(this,bean));
		}
}
