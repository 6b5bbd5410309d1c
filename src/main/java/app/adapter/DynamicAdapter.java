/*
 * Binds each sales-trend row to a DynamicBean.DataBean: bindView fills five text views from the
 * item at the given position, and createItemView supplies the row layout.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DynamicBean;

import app.address.ViewInflater;

import java.util.List;

/**
 * 销售动态的适配器
 */

public class DynamicAdapter extends BaseListViewAdapter<DynamicBean.DataBean> {

    public DynamicAdapter(Context context, List<DynamicBean.DataBean> data) {
        super(context, data);
    }

    /**
     * Each field is read from the item at position. The price cell joins the two bounds with a
     * tilde, so a minPrice of 1.2 and a maxPrice of 1.5 show as 1.2~1.5.
     */
    @Override
    public void bindView(BaseListViewHolder viewHolder, List<DynamicBean.DataBean> dataBeen, int position) {
        ((TextView)viewHolder.getViewById(R.id.tv_varity)).setText(dataBeen.get(position).variety);//品种
        ((TextView)viewHolder.getViewById(R.id.tv_specs)).setText(dataBeen.get(position).spec);//规格
        ((TextView)viewHolder.getViewById(R.id.tv_bagg)).setText(dataBeen.get(position).sackType);//包材
        ((TextView)viewHolder.getViewById(R.id.tv_storage)).setText(dataBeen.get(position).storeType);//储藏方式
        ((TextView)viewHolder.getViewById(R.id.tv_price)).setText(dataBeen.get(position).minPrice + "~" + dataBeen.get(position).maxPrice);//价格
    }

    @Override
    public View createItemView() {
        // The inflated item_dynamic layout must contain every id that bindView casts to TextView.
        return ViewInflater.inflate(R.layout.item_dynamic);
    }
}
