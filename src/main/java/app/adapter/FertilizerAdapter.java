/*
 * Fills fertilizer rows from item_fertil with each product's name, category value and
 * manufacturer, each after its own label prefix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.FertilizerBean;

import java.util.List;

import app.address.ViewInflater;

public class FertilizerAdapter extends BaseListViewAdapter<FertilizerBean.ListBean> {
    public FertilizerAdapter(Context context, List<FertilizerBean.ListBean> data) {
        super(context, data);
    }

    /**
     * type.value is read directly, so every entry needs a non-null type object; without one, the
     * bind throws a NullPointerException.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<FertilizerBean.ListBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).productName);
        ((TextView) holder.getViewById(R.id.tv_type)).setText("分类：" + data.get(position).type.value);
        ((TextView) holder.getViewById(R.id.tv_address)).setText("厂商：" + data.get(position).manufacturer);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_fertil);
    }
}
