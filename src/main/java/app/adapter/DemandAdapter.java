/*
 * Renders demand posts from DemandBean.ListBean and lets the user call the poster. Tapping the
 * masked phone number starts a chain of steps. DemandCallClickListener calls confirmDialog, which
 * shows a dialog holding a DemandDialConfirmListener. Confirming calls dialNumber, which requests
 * the phone permissions, and DemandCallCallback places the call once they are granted. The full
 * number is passed through every step, while the row only ever displays the masked form.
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
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DemandBean;

import java.util.List;

public class DemandAdapter extends BaseListViewAdapter<DemandBean.ListBean> {


    /**
     * Static entry point used by DemandCallClickListener. It only forwards to the instance method.
     */
    public static void confirmDialog(DemandAdapter adapter, String phone) {
        adapter.showConfirmDialog(phone);
    }

    public final void showConfirmDialog(String phone) {

        // The listener carries this adapter and the unmasked number, so the confirm button can go
        // on to the permission step.
        DialogUtils.getInstance().getMessage(mContext,"联系方式","确定要拨打此联系方式吗？", new DemandDialConfirmListener(this, phone));


    }


    public static void dialNumber(DemandAdapter adapter, String phone) {
        adapter.requestCallPermission(phone);
    }

    /**
     * Nothing is dialed here. The call is made only in DemandCallCallback.onSucess, after the
     * requested phone permissions are reported as granted.
     */
    public final void requestCallPermission(String phone) {
        PermissionHelper.create2()
                .requestPermission(mContext, PermissionNames.phonePermissions(), new DemandCallCallback(this, phone));
    }

    public DemandAdapter(Context context, List<DemandBean.ListBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<DemandBean.ListBean> items, int position) {
        // userInfo is read for the photo, name and mobile, so every item needs it. tv_phone
        // receives PhoneMasker's masked form, while the click listener reads the raw mobile.
        GlideUtils.showCircleImage(mContext,items.get(position).userInfo.photo,(ImageView) holder.getViewById(R.id.iv_head));
        ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).userInfo.name);
        ((TextView)holder.getViewById(R.id.tv_phone)).setText(PhoneMasker.maskPhone(items.get(position).userInfo.mobile));
        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).createDate.substring(0,10));
        // With a null area, tv_position is cleared, so a reused row shows no earlier item's
        // location.
        if(items.get(position).area!=null){
            ((TextView)holder.getViewById(R.id.tv_position)).setText(items.get(position).area.remarks);
        }else{
            ((TextView)holder.getViewById(R.id.tv_position)).setText("");
        }


        ((TextView)holder.getViewById(R.id.tv_content)).setText(items.get(position).content);
        ((TextView)holder.getViewById(R.id.tv_kg)).setText("总量"+items.get(position).quantity+"斤");
        ((TextView)holder.getViewById(R.id.tv_price)).setText("价格"+items.get(position).price+"元/斤");
        ((TextView)holder.getViewById(R.id.tv_type)).setText(items.get(position).title);


        // 拨号
        holder.getViewById(R.id.tv_phone).setOnClickListener(new DemandCallClickListener(this, items, position));
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_demand);
    }
}
