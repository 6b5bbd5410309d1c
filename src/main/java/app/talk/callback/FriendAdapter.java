/*
 * Fills each row of the add-friend search list with a round avatar, the name and an action button
 * styled by the row's status. Each bind attaches a new FriendAddClickListener tied to that row's
 * bean.
 */
package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.bean.FriendBean;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class FriendAdapter extends CommonAdapter<FriendBean.ListBean> {

    public final AddFriendActivity activity;

    public FriendAdapter(AddFriendActivity activity, Context context, int layoutId, List<FriendBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, FriendBean.ListBean bean, int position) {
        GlideUtils.showCircleImage(activity, bean.photo, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, bean.name);

        // A "未请求" row shows "添加好友" on the send_selected background. Any other status is shown as
        // the button label itself, on friend_normal.
        if (bean.status.equals("未请求")) {
            holder.setText(R.id.bt_friend, "添加好友");
            holder.setBackgroundRes(R.id.bt_friend, R.drawable.send_selected);
        } else {
            holder.setText(R.id.bt_friend, bean.status);
            holder.setBackgroundRes(R.id.bt_friend, R.drawable.friend_normal);
        }

        // Because a new listener is made on every bind, a recycled view always acts for the bean
        // it currently shows.
        holder.setOnClickListener(R.id.bt_friend, new FriendAddClickListener(this, bean));
    }
}
