/*
 * Shows fertilizer and pesticide purchase rows from ManureBean.ListBean in the item_manure layout:
 * the type, the quantity with its unit, the purchase day, the price per unit and the total amount.
 * inputInfo is optional, and every field that depends on it is guarded.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ManureBean;

import java.util.List;

/**
 * 化肥农药Adapter
 */

public class ManureAdapter extends BaseListViewAdapter<ManureBean.ListBean> {

    public ManureAdapter(Context mContext, List<ManureBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * Quantity and unit are joined directly, e.g. quantity 10 with unit "袋" gives "购买量：10袋". For
     * the price, unitPrice 2.5 gives "单价：2.5元/袋", or "单价：2.5元/" when there is no inputInfo.
     * createDate needs at least ten characters.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ManureBean.ListBean> list, int position) {
        // Without inputInfo, type and quantity are cleared, so a recycled view does not keep the
        // previous row's text.
        if (list.get(position).inputInfo != null) {
            ((TextView) holder.getViewById(R.id.tv_type)).setText("类型：" + list.get(position).inputInfo.type.value);
            ((TextView) holder.getViewById(R.id.tv_num)).setText("购买量：" + list.get(position).quantity + list.get(position).inputInfo.unit);
        } else {
            ((TextView) holder.getViewById(R.id.tv_type)).setText("");
            ((TextView) holder.getViewById(R.id.tv_num)).setText("");
        }
        ((TextView) holder.getViewById(R.id.tv_time)).setText(list.get(position).createDate.substring(0, 10));

        ((TextView) holder.getViewById(R.id.tv_price)).setText("单价：" + list.get(position).unitPrice + "元/"
                + (list.get(position).inputInfo != null ? list.get(position).inputInfo.unit : ""));

        ((TextView) holder.getViewById(R.id.tv_money)).setText("总计：" + list.get(position).amount + "元");
    }

    /**
     * Returns item_manure, whose ids tv_type, tv_num, tv_time, tv_price and tv_money are the ones
     * bindView fills.
     */
    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_manure);
    }
}
