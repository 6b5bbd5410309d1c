/*
 * Fills park rows from ParksBean.ListBean. The contact name, status, park name, park type and
 * address are written into the shared item_fruitlist layout. Every field except status is read
 * from the nested park object.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ParksBean;

import java.util.List;

/**
 * park must be non-null on every item. tv_name shows the park's contact person and tv_phone shows
 * the item's status.
 */
public class ParkAdapter extends BaseListViewAdapter<ParksBean.ListBean> {

    public ParkAdapter(Context context, List<ParksBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param parkBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ParksBean.ListBean> parkBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(parkBeans.get(i).park.contacts);
        ((TextView) holder.getViewById(R.id.tv_phone)).setText(parkBeans.get(i).status);
        ((TextView) holder.getViewById(R.id.tv_companyname)).setText("园区名称：" + parkBeans.get(i).park.name);
        ((TextView) holder.getViewById(R.id.tv_capacity)).setText("园区类型：" + parkBeans.get(i).park.type);
        ((TextView) holder.getViewById(R.id.tv_position)).setText("详细地址：" + parkBeans.get(i).park.address);
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // Uses the same item_fruitlist as CompanyAdapter, so both lists break if one of its five
        // TextView ids is renamed.
        return ViewInflater.inflate(R.layout.item_fruitlist);
    }
}
