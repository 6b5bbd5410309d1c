/*
 * Renders recruitment posts from RecruitBean.ListBean and offers to call the poster, following the
 * same steps as the demand list. RecruitCallClickListener leads to confirmDialog,
 * RecruitDialConfirmListener leads to dialNumber and the permission request, and
 * RecruitCallCallback places the call after the grant. Each row also builds a date range, a daily
 * pay and a remark line from the food, room and day-count fields.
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
import com.melvoto.guoxintong.bean.RecruitBean;

import java.text.ParseException;
import java.util.List;

public class RecruitAdapter extends BaseListViewAdapter<RecruitBean.ListBean> {


    /**
     * Static forwarder used by RecruitCallClickListener to open the dial confirmation.
     */
    public static void confirmDialog(RecruitAdapter adapter, String phone) {
        adapter.showConfirmDialog(phone);
    }

    public final void showConfirmDialog(String phone) {

        DialogUtils.getInstance().getMessage(mContext,"联系方式","确定要拨打此联系方式吗？", new RecruitDialConfirmListener(this, phone));


    }


    public static void dialNumber(RecruitAdapter adapter, String phone) {
        adapter.requestCallPermission(phone);
    }

    /**
     * The call itself happens only in RecruitCallCallback.onSucess, after the requested phone
     * permissions are granted.
     */
    public final void requestCallPermission(String phone) {
        PermissionHelper.create2()
                .requestPermission(mContext, PermissionNames.phonePermissions(), new RecruitCallCallback(this, phone));
    }


    public RecruitAdapter(Context context, List<RecruitBean.ListBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<RecruitBean.ListBean> items, int position) {
        // tv_time shows characters 5 to 9 of the start and end dates. For values of the form
        // yyyy-MM-dd this gives MM-dd~MM-dd, so both dates need at least ten characters.
        GlideUtils.showCircleImage(mContext,items.get(position).photo,(ImageView) holder.getViewById(R.id.iv_head));
        ((TextView)holder.getViewById(R.id.tv_type)).setText(items.get(position).useType);
        ((TextView)holder.getViewById(R.id.tv_location)).setText(items.get(position).address);
        ((TextView)holder.getViewById(R.id.tv_time)).setText(items.get(position).startDate.substring(5,10)+"~"+items.get(position).endDate.substring(5,10));
        ((TextView)holder.getViewById(R.id.tv_money)).setText(items.get(position).amout+"元/天");
        // The day count comes from DateUtils.getCalculatDays on the first ten characters of both
        // dates. If it throws ParseException, the trace is printed and tv_note keeps whatever text
        // it held before.
        try {
            // When isFoods equals "暂无", the food part is left out and the note reads "备注：room、N天".
            // Otherwise it reads "备注：food、room、N天", where N is the day count.
            if("暂无".equals(items.get(position).isFoods)){
                ((TextView)holder.getViewById(R.id.tv_note)).setText("备注："+items.get(position).isRoom+"、"+ DateUtils.getCalculatDays(items.get(position).startDate.substring(0,10),items.get(position).endDate.substring(0,10))+"天");
            }else {
                ((TextView)holder.getViewById(R.id.tv_note)).setText("备注："+items.get(position).isFoods+"、"+items.get(position).isRoom+"、"+ DateUtils.getCalculatDays(items.get(position).startDate.substring(0,10),items.get(position).endDate.substring(0,10))+"天");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).userName);
        ((TextView)holder.getViewById(R.id.tv_phone)).setText(PhoneMasker.maskPhone(items.get(position).mobile));
        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).createDate.substring(0,10));


        // 拨号
        holder.getViewById(R.id.tv_phone).setOnClickListener(new RecruitCallClickListener(this, items, position));
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_recruits);
    }
}
