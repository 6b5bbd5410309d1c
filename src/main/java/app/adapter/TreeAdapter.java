/*
 * Fills planting-plot rows in item_fruitlist with each entry's title, status, plot name, crop kind
 * and detailed address, the last three after label prefixes.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.TreeBean;

import java.util.List;

import app.address.ViewInflater;

// 种植地块信息
public class TreeAdapter extends BaseListViewAdapter<TreeBean.ListBean> {
    public TreeAdapter(Context context, List<TreeBean.ListBean> data) {
        super(context, data);
    }

    /**
     * acreBasicInfo and its kind must both be non-null, because the plot name and kind.value are
     * read through them.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<TreeBean.ListBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).title);
        ((TextView) holder.getViewById(R.id.tv_phone)).setText(data.get(position).status);
        ((TextView) holder.getViewById(R.id.tv_companyname)).setText("地块名称：" + data.get(position).acreBasicInfo.name);
        ((TextView) holder.getViewById(R.id.tv_capacity)).setText("种植种类：" + data.get(position).acreBasicInfo.kind.value);
        ((TextView) holder.getViewById(R.id.tv_position)).setText("详细地址：" + data.get(position).remarks);
    }

    @Override
    public View createItemView() {
        // In item_fruitlist, tv_phone shows the status and tv_companyname shows the plot name.
        return ViewInflater.inflate(R.layout.item_fruitlist);
    }
}
