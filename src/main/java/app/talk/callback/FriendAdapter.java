package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.bean.FriendBean;

import java.util.List;

import c.i.a.a.b_2;
import c.i.a.a.d_2;

/**
 * Binds each search result; the button label and background follow the request status.
 */
public class FriendAdapter extends b_2<FriendBean.ListBean> {

    public final AddFriendActivity activity;

    public FriendAdapter(AddFriendActivity activity, Context context, int layoutId, List<FriendBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void a(d_2 holder, FriendBean.ListBean bean, int position) {
        GlideUtils.showCircleImage(activity, bean.photo, (ImageView) holder.a(R.id.iv_head));
        holder.a(R.id.tv_name, bean.name);

        // Only the "未请求" status shows the add label; any other status shows the status text
        // itself.
        if (bean.status.equals("未请求")) {
            holder.a(R.id.bt_friend, "添加好友");
            holder.a(R.id.bt_friend, R.drawable.send_selected);
        } else {
            holder.a(R.id.bt_friend, bean.status);
            holder.a(R.id.bt_friend, R.drawable.friend_normal);
        }

        // The listener is set in both cases, and it checks the status again on click.
        holder.a(R.id.bt_friend, new FriendAddClickListener(this, bean));
    }
}
