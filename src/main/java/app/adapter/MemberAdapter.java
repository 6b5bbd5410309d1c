/*
 * Lists group members from MemberBean.ListBean, taking photo and name from each item's uid object.
 * GlideUtils turns the photo into a circular avatar, and the row reuses the item_group layout that
 * InviteAdapter inflates.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MemberBean;

import java.util.List;

/**
 * 群成员Adapter
 */

public class MemberAdapter extends BaseListViewAdapter<MemberBean.ListBean> {

    public MemberAdapter(Context mContext, List<MemberBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * uid is read with no null check, so each member item must carry one. Only the avatar and the
     * name are set.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<MemberBean.ListBean> list, int position) {

        GlideUtils.showCircleImage(
                mContext,
                list.get(position).uid.photo,
                (ImageView) holder.getViewById(R.id.iv_head));

        ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).uid.name);

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_group);
    }
}
