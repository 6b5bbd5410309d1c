/*
 * Fills each row of the group-request list with the accepter's round avatar and name. Each bind
 * also attaches agree and refuse listeners tied to that row's bean. Those listeners call
 * updateRequest on the activity through this adapter's activity field.
 */
package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.NewGroupBean;

import java.util.List;

import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

public class NewGroupAdapter extends CommonAdapter<NewGroupBean.ListBean> {

    public final NewGroupActivity activity;

    public NewGroupAdapter(NewGroupActivity activity, Context context, int layoutId, List<NewGroupBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, NewGroupBean.ListBean bean, int position) {
        // The row shows the accepter's details, while the click handlers also read sender.userId
        // from the same bean.
        GlideUtils.showCircleImage(activity, bean.accepter.photo, (ImageView) holder.getView(R.id.iv_head));
        holder.setText(R.id.tv_name, bean.accepter.name);

        // New listeners are made on every bind, so each button acts on the bean the row currently
        // shows.
        holder.setOnClickListener(R.id.bt_agree, new NewGroupAgreeClickListener(this, bean));
        holder.setOnClickListener(R.id.bt_refuse, new NewGroupRefuseClickListener(this, bean));
    }
}
