/*
 * Shows each contact from ContactBean.ListBean as a circular avatar and a name, both read from the
 * item's fid.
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
import com.melvoto.guoxintong.bean.ContactBean;

import java.util.List;

/**
 * Every item needs a non-null fid, because both the photo and the name are read from it.
 */
public class GroupAdapter2 extends BaseListViewAdapter<ContactBean.ListBean> {
    public GroupAdapter2(Context context, List<ContactBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param friendListBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ContactBean.ListBean> friendListBeans, int i) {
        // GlideUtils is called on every bind, so a recycled row's ImageView switches to the
        // current contact's photo.
        GlideUtils.showCircleImage(mContext, friendListBeans.get(i).fid.photo, ((ImageView) holder.getViewById(R.id.iv_head)));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(friendListBeans.get(i).fid.name);
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_group must have iv_head as an ImageView and tv_name as a TextView.
        return ViewInflater.inflate(R.layout.item_group);
    }
}
