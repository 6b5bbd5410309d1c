/*
 * Binds each GroupBean.ListBean to an item_group row: the photo URL goes to GlideUtils as a
 * circular avatar, and the name fills the text view.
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
import com.melvoto.guoxintong.bean.GroupBean;

import java.util.List;

public class GroupAdapter extends BaseListViewAdapter<GroupBean.ListBean> {

    public GroupAdapter(Context mContext, List<GroupBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_group);
    }

    @Override
    public void bindView(BaseListViewHolder viewholder, List<GroupBean.ListBean> dataList, int position) {
        // The image load starts on every bind, so a recycled row is given the current item's photo
        // again and not the previous one.
        GlideUtils.showCircleImage(mContext, dataList.get(position).photo, ((ImageView) viewholder.getViewById(R.id.iv_head)));
        ((TextView) viewholder.getViewById(R.id.tv_name)).setText(dataList.get(position).name);
    }
}
