/*
 * Lists CurrencyBean.DataBean.ListBean items in item_warn as a title and a date, the same layout
 * that DealAdapter and ResultAdapter use.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CurrencyBean;

import java.util.List;

public class WarnAdapter3 extends BaseListViewAdapter<CurrencyBean.DataBean.ListBean> {


    public WarnAdapter3(Context context, List<CurrencyBean.DataBean.ListBean> items) {
        super(context, items);
    }

    /**
     * Only the first ten characters of createDate are shown, so a yyyy-MM-dd HH:mm:ss value gives
     * yyyy-MM-dd. Unlike ResultAdapter, this adapter does not set the color of tv_date.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<CurrencyBean.DataBean.ListBean> items, int position) {
        ((TextView)holder.getViewById(R.id.tv_title)).setText(items.get(position).title);
        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).createDate.substring(0,10));

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_warn);
    }
}
