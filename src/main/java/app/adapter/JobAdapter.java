/*
 * Binds job-seeker rows and runs the call flow for them. bindView fills the avatar, type,
 * location, an MM-dd~MM-dd span, an expectation line with daily pay and a day count, the name, the
 * masked phone and the posting day, and then puts a JobPhoneClickListener on the phone view. A
 * click leads to showContactDialog. Its ContactDialogListener calls requestCall, whose
 * CallPermissionListener dials the unmasked number. Each step only creates the next listener, so
 * that chain fixes the order.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.PhoneMasker;
import app.address.ViewInflater;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobBean;

import java.text.ParseException;
import java.util.List;

/**
 * 职位列表适配器 为BaseListViewAdapter的实现类
 * <p>
 * 点击手机号码时先确认, 再申请权限拨打电话
 */

public class JobAdapter extends BaseListViewAdapter<JobBean.ListBean> {

     public JobAdapter(Context mContext, List<JobBean.ListBean> mList) {
        super(mContext, mList);
    }




    @Override
    public void bindView(BaseListViewHolder holder, final List<JobBean.ListBean> list, final int position) {

        GlideUtils.showCircleImage(
                mContext,
                list.get(position).photo,
                (ImageView) holder.getViewById(R.id.iv_head));

        ((TextView) holder.getViewById(R.id.tv_type)).setText(list.get(position).useType);    // 岗位要求 / 岗位需求

        ((TextView) holder.getViewById(R.id.tv_location)).setText(list.get(position).address);    // 岗位位置

        ((TextView) holder.getViewById(R.id.tv_time)).setText(list.get(position).startDate.substring(5, 10) + "~" + list.get(position).endDate.substring(5, 10));    // 起始时间

        int countWorker = 0;

        try {
            // DateUtils receives only the yyyy-MM-dd part of each date. startDate and endDate must
            // have at least ten characters, and their characters 5 to 9 also feed the MM-dd span
            // above.
            countWorker = DateUtils.getCalculatDays(list.get(position).startDate.substring(0, 10),
                    list.get(position).endDate.substring(0, 10));
            // When isFoods is "暂无", the meal item is left out, e.g. amout 150 gives "求职期望：150元/天、"
            // + isRoom + "、" + days + "天". Otherwise isFoods sits between the pay and the room.
            if ("暂无".equals(list.get(position).isFoods)) {
                ((TextView) holder.getViewById(R.id.tv_note)).setText("求职期望：" + list.get(position).amout + "元/天、" + list.get(position).isRoom + "、" + countWorker + "天");
            } else {
                ((TextView) holder.getViewById(R.id.tv_note)).setText("求职期望：" + list.get(position).amout + "元/天、" + list.get(position).isFoods + "、" + list.get(position).isRoom + "、" + countWorker + "天");
            }
        } catch (ParseException e) {
            // On a ParseException, tv_note keeps whatever text it already had.
            e.printStackTrace();
        }

        ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).userName);

        ((TextView) holder.getViewById(R.id.tv_phone)).setText(PhoneMasker.maskPhone(list.get(position).mobile));

        ((TextView) holder.getViewById(R.id.tv_date)).setText(list.get(position).createDate.substring(0, 10));

        // A new listener is made on every bind and captures this list and position, so a click
        // reads the unmasked mobile of the row as it was bound.
        holder.getViewById(R.id.tv_phone).setOnClickListener(new JobPhoneClickListener(this, list, position));

    }

    /**
     * Opens a "联系方式" message dialog through DialogUtils; the number is carried forward only inside
     * a ContactDialogListener.
     */
    public final void showContactDialog(String phone) {
        DialogUtils.getInstance()
                .getMessage(
                        mContext,
                        "联系方式",
                        "确定要拨打此联系方式吗？",
                        new ContactDialogListener(this, phone)
                );
    }

    /**
     * Asks PermissionHelper for the call permissions listed by PermissionNames and leaves the
     * dialing to CallPermissionListener's success callback.
     */
    public final void requestCall(String phone) {
        PermissionHelper.create2().requestPermissions(
                mContext,
                PermissionNames.getCallPermissions(),
                new CallPermissionListener(this, phone)
        );
    }


    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_jobs);
    }
}
