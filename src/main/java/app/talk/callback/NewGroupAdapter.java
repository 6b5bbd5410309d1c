package app.talk.callback;

import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.NewGroupBean;

import java.util.List;

import c.i.a.a.b_2;
import c.i.a.a.d_2;

/**
 * Binds each group request to a row and shows the accepter's photo and name, not the sender's.
 */
public class NewGroupAdapter extends b_2<NewGroupBean.ListBean> {

    public final NewGroupActivity activity;

    public NewGroupAdapter(NewGroupActivity activity, Context context, int layoutId, List<NewGroupBean.ListBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void a(d_2 holder, NewGroupBean.ListBean bean, int position) {
        GlideUtils.showCircleImage(activity, bean.accepter.photo, (ImageView) holder.a(R.id.iv_head));
        holder.a(R.id.tv_name, bean.accepter.name);

        // The listeners are rebuilt on every bind so the buttons always act on the request shown
        // in that row.
        holder.a(R.id.bt_agree, new NewGroupAgreeClickListener(this, bean));
        holder.a(R.id.bt_refuse, new NewGroupRefuseClickListener(this, bean));
    }
}
