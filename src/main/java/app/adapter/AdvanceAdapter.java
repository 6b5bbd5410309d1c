/*
 * Renders one sales-price row per AdvanceBean.ListBean in the item_advance layout. Each row shows
 * a slash-joined summary of the storage, variety, spec and storage type, then the listing day, the
 * minimum price per jin and the supply quantity.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.AdvanceBean;

import java.util.List;

/**
 * 销售价格Adapter
 */

public class AdvanceAdapter extends BaseListViewAdapter<AdvanceBean.ListBean> {

    public AdvanceAdapter(Context mContext, List<AdvanceBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * The summary joins four values in a fixed order, e.g. values A, B, C and D give "A/B/C/D".
     * createDate must have at least ten characters, since only its first ten are shown, which is
     * the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss value.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<AdvanceBean.ListBean> list, int position) {

        ((TextView) holder.getViewById(R.id.tv_message)).setText(list.get(position).storageInfo.name + "/" + list.get(position).variety.value + "/" + list.get(position).spec.value + "/" + list.get(position).storeType.value);

        ((TextView) holder.getViewById(R.id.tv_time)).setText(list.get(position).createDate.substring(0, 10));

        ((TextView) holder.getViewById(R.id.tv_price)).setText("销售价格：" + list.get(position).minPrice + "元/斤");

        ((TextView) holder.getViewById(R.id.tv_num)).setText("供应量：" + list.get(position).saleQuantity + "斤");
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_advance);
    }
}
