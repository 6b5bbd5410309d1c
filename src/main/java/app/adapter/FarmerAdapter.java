/*
 * Fills farmer selection rows from item_farmer with each farmer's name and a checkbox that shows
 * the entry's isChecked flag.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.FarmerBean;

import java.util.List;

import app.address.ViewInflater;

public class FarmerAdapter extends BaseListViewAdapter<FarmerBean.DataBean> {
    public FarmerAdapter(Context context, List<FarmerBean.DataBean> data) {
        super(context, data);
    }

    /**
     * Only the name and the checkbox are set; item_farmer must provide tv_name and a CheckBox with
     * the id cb_circle, or the cast fails.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<FarmerBean.DataBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).name);
        // Both branches set the checkbox, so a recycled row never keeps the previous row's tick.
        if (data.get(position).isChecked) {
            ((CheckBox) holder.getViewById(R.id.cb_circle)).setChecked(true);
        } else {
            ((CheckBox) holder.getViewById(R.id.cb_circle)).setChecked(false);
        }
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_farmer);
    }
}
