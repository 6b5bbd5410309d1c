/*
 * Fills inventory rows from item_store with each entry's name, its stock in tons and its
 * description after a label prefix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.StoreListBean;

import java.util.List;

import app.address.ViewInflater;

public class StoreAdapter extends BaseListViewAdapter<StoreListBean.ListBean> {
    public StoreAdapter(Context context, List<StoreListBean.ListBean> data) {
        super(context, data);
    }

    /**
     * Every bind writes all three text views, so no text from an earlier entry stays in the row; a
     * num of 8 shows as the stock label followed by "8吨".
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<StoreListBean.ListBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).name);
        ((TextView) holder.getViewById(R.id.tv_num)).setText("库存量：" + data.get(position).num + "吨");
        ((TextView) holder.getViewById(R.id.tv_message)).setText("描述：" + data.get(position).description);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_store);
    }
}
