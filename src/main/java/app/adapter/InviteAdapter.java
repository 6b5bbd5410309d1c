/*
 * Shows invited people from InviteBean.ListBean items, taking photo and name from each item's fid
 * object. GlideUtils draws the photo as a circular avatar, and the row uses the item_group layout,
 * which MemberAdapter also inflates.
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
import com.melvoto.guoxintong.bean.InviteBean;

import java.util.List;

/**
 * 邀请列表Adapter
 */

public class InviteAdapter extends BaseListViewAdapter<InviteBean.ListBean> {

    public InviteAdapter(Context mContext, List<InviteBean.ListBean> mList) {
        super(mContext, mList);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<InviteBean.ListBean> list, int position) {

        // Passes the photo string to GlideUtils without a check, so what a null or empty photo
        // shows depends on that helper.
        GlideUtils.showCircleImage(
                mContext,
                list.get(position).fid.photo,
                (ImageView) holder.getViewById(R.id.iv_head));

        ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).fid.name);

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_group);
    }
}
