/*
 * Fills each row of the purchase message list from a DataMessageBean.ListBean: one line joins the
 * category fields, and two more show price and amount with fixed labels and units.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DataMessageBean;

import app.address.ViewInflater;

import java.util.List;

/**
 * 收购信息列表的数据适配器
 */

public class PurchaseMessageAdapter extends BaseListViewAdapter<DataMessageBean.ListBean> {
    public PurchaseMessageAdapter(Context context, List<DataMessageBean.ListBean> data) {
        super(context, data);
    }

    /**
     * Joins the kind, variety, spec and storeType values with slashes, then adds labels to price
     * and amount, so a price of 2.5 and an amount of 1000 show as the price label plus 2.5元/斤 and
     * the total label plus 1000斤.
     */
    @Override
    public void bindView(BaseListViewHolder viewHolder, List<DataMessageBean.ListBean> listBeen, int position) {
        ((TextView)viewHolder.getViewById(R.id.tv_message)).setText(listBeen.get(position).kind.value + "/"
                + listBeen.get(position).variety.value + "/" + listBeen.get(position).spec.value + "/" +
        listBeen.get(position).storeType.value);
        ((TextView)viewHolder.getViewById(R.id.tv_price)).setText("销售价格：" + listBeen.get(position).price + "元/斤");
        ((TextView)viewHolder.getViewById(R.id.tv_num)).setText("销售总量：" + listBeen.get(position).amount +"斤");
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_purchase);
    }
}
