/*
 * Fills trade rows from item_trade with the area name, the amount in tons and the type value, and
 * the bind still works when the area or the type is missing.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.TradeBean;

import java.util.List;

import app.address.ViewInflater;

public class TradeAdapter extends BaseListViewAdapter<TradeBean.ListBean> {

    public TradeAdapter(Context context, List<TradeBean.ListBean> data) {
        super(context, data);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<TradeBean.ListBean> data, int position) {
        // Name and status are cleared when absent, so a recycled row keeps no old text.
        if (data.get(position).areaId != null) {
            ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).areaId.name);
        } else {
            ((TextView) holder.getViewById(R.id.tv_name)).setText("");
        }
        ((TextView) holder.getViewById(R.id.tv_date)).setText(data.get(position).num + "吨");
        // Unlike areaId and type, num is appended without a check, so an amount of 40 shows as
        // "40吨" in the date view.
        if (data.get(position).type != null) {
            ((TextView) holder.getViewById(R.id.tv_status)).setText(data.get(position).type.value);
        } else {
            ((TextView) holder.getViewById(R.id.tv_status)).setText("");
        }
    }

    @Override
    public View createItemView() {
        // The layout must hold tv_name, tv_date and tv_status, and tv_date is used for the amount.
        return ViewInflater.inflate(R.layout.item_trade);
    }
}
