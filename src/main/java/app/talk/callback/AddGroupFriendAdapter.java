package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.bean.FriendBean;

import java.util.List;

import c.i.a.a.b_2;
import c.i.a.a.d_2;

/**
 * Binds one friend row on the add-group screen: avatar, name and an invite button whose look
 * depends on status.
 */
public class AddGroupFriendAdapter extends b_2<FriendBean.ListBean> {
    public final AddGroupActivity activity;

    public AddGroupFriendAdapter(AddGroupActivity activity, Context context, int layoutId, List<FriendBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void a(d_2 holder, FriendBean.ListBean bean, int position) {
        GlideUtils.showCircleImage(activity, bean.photo, (ImageView) holder.a(R.id.iv_head));
        holder.a(R.id.tv_name, bean.name);
        // The "未请求" status string must match the one checked in AddFriendClickListener, or the
        // button shows invite but clicks do nothing.
        if (bean.status.equals("未请求")) {
            holder.a(R.id.bt_friend, "入群");
            holder.a(R.id.bt_friend, R.drawable.send_selected);
        } else {
            // Any other status is shown verbatim on the button with the normal background.
            holder.a(R.id.bt_friend, bean.status);
            holder.a(R.id.bt_friend, R.drawable.friend_normal);
        }
        // A fresh listener is set on every bind, so a recycled row never keeps the previous
        // friend's bean.
        holder.a(R.id.bt_friend, new AddFriendClickListener(this, bean));
    }
}
