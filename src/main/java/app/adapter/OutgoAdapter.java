/*
 * Fills storage rows from OutgoBean.DataBean with the warehouse name, its capacity from
 * storageInfo, and the item's num. Both numbers are shown with a label and a unit suffix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.OutgoBean;

import java.util.List;

/**
 * storageInfo must be non-null. Capacity and num are joined by concatenation, so a value of 50
 * shows as the label, 50, then the unit.
 */
public class OutgoAdapter extends BaseListViewAdapter<OutgoBean.DataBean> {
    public OutgoAdapter(Context context, List<OutgoBean.DataBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *  @param holder
     * @param outgoBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<OutgoBean.DataBean> outgoBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_message)).setText(outgoBeans.get(i).storageInfo.name);
        ((TextView) holder.getViewById(R.id.tv_price)).setText("仓库容量：" + outgoBeans.get(i).storageInfo.capacity + "吨");
        ((TextView) holder.getViewById(R.id.tv_num)).setText("库存量：" + outgoBeans.get(i).num + "吨");
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_outgo must provide tv_message, tv_price and tv_num as TextViews.
        return ViewInflater.inflate(R.layout.item_outgo);
    }
}
