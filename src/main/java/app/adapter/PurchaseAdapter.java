/*
 * Fills purchase rows from DataMessageBean.ListBean. One line is a slash-joined description,
 * followed by the labelled price and the labelled amount with unit suffixes.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DataMessageBean;

import java.util.List;

/**
 * The description joins kind, variety, spec and storeType values in that order. Values A, B, C and
 * D give "A/B/C/D". All four objects must be non-null, or bindView throws.
 */
public class PurchaseAdapter extends BaseListViewAdapter<DataMessageBean.ListBean> {
    public PurchaseAdapter(Context context, List<DataMessageBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param messageBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<DataMessageBean.ListBean> messageBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_message)).setText(messageBeans.get(i).kind.value + "/" + messageBeans.get(i).variety.value + "/"+ messageBeans.get(i).spec.value +"/" + messageBeans.get(i).storeType.value);
        ((TextView) holder.getViewById(R.id.tv_price)).setText("收购价格：" + messageBeans.get(i).price + "元/斤");
        ((TextView) holder.getViewById(R.id.tv_num)).setText("收购总量：" + messageBeans.get(i).amount + "斤");
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_purchase must provide tv_message, tv_price and tv_num as TextViews.
        return ViewInflater.inflate(R.layout.item_purchase);
    }
}
