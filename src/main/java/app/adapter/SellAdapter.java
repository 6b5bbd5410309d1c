/*
 * Fills sales-region rows in item_people with each entry's area, its type and its sales quantity
 * in tons.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SellBean;

import java.util.List;

import app.address.ViewInflater;

//销售区域Adapter
public class SellAdapter extends BaseListViewAdapter<SellBean.DataBean> {
    public SellAdapter(Context context, List<SellBean.DataBean> data) {
        super(context, data);
    }

    /**
     * Quantity is appended exactly as it is stored, so a quantity of 12 shows as the sales label
     * followed by "12 吨".
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<SellBean.DataBean> data, int position) {
        // With no area, the name view is cleared, so a recycled row does not keep the
        // previous row's area.
        if (data.get(position).area != null) {
            ((TextView) holder.getViewById(R.id.tv_name)).setText("销售地区：" + data.get(position).area.remarks);
        } else {
            ((TextView) holder.getViewById(R.id.tv_name)).setText("");
        }
        ((TextView) holder.getViewById(R.id.tv_sex)).setText(data.get(position).type);
        ((TextView) holder.getViewById(R.id.tv_year)).setText("销售量：" + data.get(position).quantity + " 吨");

    }

    @Override
    public View createItemView() {
        // item_people must hold tv_name, tv_sex and tv_year, which are used here for the area, the
        // type and the quantity.
        return ViewInflater.inflate(R.layout.item_people);
    }
}
