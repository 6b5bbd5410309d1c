/*
 * Fills one management row from a ManageBean.ListBean into the item_fruitlist layout: the title,
 * the status, the input product name, its type value and the remarks, labeled as the region.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ManageBean;

import java.util.List;

/**
 * 管理Adapter
 */

public class ManageAdapter extends BaseListViewAdapter<ManageBean.ListBean> {

    public ManageAdapter(Context mContext, List<ManageBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * The view ids do not match their content: tv_phone shows the status, tv_companyname the
     * product name, tv_capacity the product type and tv_position the remarks. inputInfo and its
     * type are read without checks, so each item needs both.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ManageBean.ListBean> list, int position) {



        ((TextView) holder.getViewById(R.id.tv_name)).setText(list.get(position).title);

        ((TextView) holder.getViewById(R.id.tv_phone)).setText(list.get(position).status);

        ((TextView) holder.getViewById(R.id.tv_companyname)).setText("投入品名称：" + list.get(position).inputInfo.productName);

        ((TextView) holder.getViewById(R.id.tv_capacity)).setText("商品类型：" + list.get(position).inputInfo.type.value);

        ((TextView) holder.getViewById(R.id.tv_position)).setText("地区：" + list.get(position).remarks);

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_fruitlist);
    }
}
