/*
 * Fills agent list rows from AgentBean.ListBean and turns a tap on the phone field into a call
 * that must be confirmed first. bindView writes the name, the masked number and the area name,
 * then gives the phone field a listener. A tap reads the unmasked mobile from the list and calls
 * confirmDial. confirmDial shows a message dialog whose listener holds this adapter and the
 * number. dialPhone requests the call permission with a listener that also holds both.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.PhoneMasker;
import app.address.ViewInflater;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.AgentBean;

import java.util.List;

public class AgentAdapter extends BaseListViewAdapter<AgentBean.ListBean> {

    public AgentAdapter(Context context, List<AgentBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param agentBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<AgentBean.ListBean> agentBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(agentBeans.get(i).userInfo.name);
        ((TextView) holder.getViewById(R.id.tv_phone)).setText("电话：" + PhoneMasker.maskPhone(agentBeans.get(i).userInfo.mobile));
        ((TextView) holder.getViewById(R.id.tv_position)).setText(agentBeans.get(i).userInfo.area.name);
        // A new listener is set on every bind. A recycled row therefore drops the previous row's
        // listener and dials the number at its current index. Only the display goes through
        // PhoneMasker; the click reads the raw mobile.
        holder.getViewById(R.id.tv_phone).setOnClickListener(new view(i,agentBeans));

    }

    /**
     * Keeps the row index and the list reference as they were at bind time. A list changed later
     * is read at click time through that index.
     */
    class view implements View.OnClickListener {
        int i;
        List<AgentBean.ListBean> data;
            view(int i, List<AgentBean.ListBean> agentBeans) {
               this.i=i;
                this.data=agentBeans;
        }

        @Override
        public void onClick(View v) {
            //拨打电话
            String phone = data.get(i).userInfo.mobile;
            confirmDial(phone);
        }
    }
    /**
     * Shared by every row's listener, so each dial request passes through this single confirmation
     * dialog.
     */
    public final void confirmDial(final String phone) {
        DialogUtils.getInstance().getMessage(mContext, "联系方式", "确定要拨打此联系方式吗？", new AgentDialogListener(this, phone));
    }

    /**
     * ACTION_CALL dials directly, so the call permission is requested first.
     */
    public final void dialPhone(final String phone) {
        PermissionHelper.create2().requestPermissions(mContext, PermissionNames.callPhone(), new AgentCallListener(this, phone));
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_agent);
    }
}
