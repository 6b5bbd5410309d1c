/*
 * Binds each friend bean to a row on the add-to-group screen, showing the avatar, the name and an
 * action button whose label and background depend on the bean's status. Each row's button gets its
 * own AddFriendClickListener carrying this adapter and the bean, so a click reaches the activity
 * held here.
 */
package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.AddGroupActivity;
import com.melvoto.guoxintong.bean.FriendBean;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class AddGroupFriendAdapter extends CommonAdapter<FriendBean.ListBean> {
    public final AddGroupActivity activity;

    public AddGroupFriendAdapter(AddGroupActivity activity, Context context, int layoutId, List<FriendBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, FriendBean.ListBean bean, int position) {
        GlideUtils.showCircleImage(activity, bean.photo, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, bean.name);
        // The same status string that AddFriendClickListener checks selects the active look; any
        // other status is shown as the button text itself, with the normal background.
        if (bean.status.equals("未请求")) {
            holder.setText(R.id.bt_friend, "入群");
            holder.setBackgroundRes(R.id.bt_friend, R.drawable.send_selected);
        } else {
            holder.setText(R.id.bt_friend, bean.status);
            holder.setBackgroundRes(R.id.bt_friend, R.drawable.friend_normal);
        }
        // A new listener is set on every bind, because a reused row view would otherwise keep the
        // listener for the bean it showed before.
        holder.setOnClickListener(R.id.bt_friend, new AddFriendClickListener(this, bean));
    }
}
