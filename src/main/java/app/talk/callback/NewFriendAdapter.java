/*
 * Fills each row of the incoming friend-request list with the sender's round avatar and name. Each
 * bind also attaches agree and refuse listeners tied to that row's bean. Both listeners reach the
 * activity through this adapter's activity field to call updateRequest.
 */
package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.NewFriendActivity;
import com.melvoto.guoxintong.bean.NewFriendBean;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class NewFriendAdapter extends CommonAdapter<NewFriendBean.ListBean> {

    public final NewFriendActivity activity;

    public NewFriendAdapter(NewFriendActivity activity, Context context, int layoutId, List<NewFriendBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, NewFriendBean.ListBean bean, int position) {
        GlideUtils.showCircleImage(activity, bean.sender.photo, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, bean.sender.name);

        // New listeners are created on every bind, so a recycled row's buttons act on the bean it
        // currently shows.
        holder.setOnClickListener(R.id.bt_agree, new NewFriendAgreeClickListener(this, bean));
        holder.setOnClickListener(R.id.bt_refuse, new NewFriendRefuseClickListener(this, bean));
    }
}
