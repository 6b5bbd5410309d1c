/*
 * Fills fruit storage rows from item_storagelist with a round photo, the storage's name, its floor
 * area in square metres and its capacity in tons.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.StorageListBean;

import java.util.List;

import app.address.ViewInflater;

public class StorageAdapter extends BaseListViewAdapter<StorageListBean.ListBean> {
    public StorageAdapter(Context context, List<StorageListBean.ListBean> data) {
        super(context, data);
    }

    /**
     * acreage and capacity go between fixed prefixes and unit suffixes, so an acreage of 500 reads
     * as the area label followed by "500平方米".
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<StorageListBean.ListBean> data, int position) {
        // The photo string and the head image view are passed to GlideUtils with the base
        // adapter's mContext.
        GlideUtils.showCircleImage(mContext, data.get(position).photo, (ImageView) holder.getViewById(R.id.iv_head));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).name);
        ((TextView) holder.getViewById(R.id.tv_area)).setText("果库面积：" + data.get(position).acreage + "平方米");
        ((TextView) holder.getViewById(R.id.tv_volume)).setText("果库容量：" + data.get(position).capacity + "吨");
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_storagelist);
    }
}
