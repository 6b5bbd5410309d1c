/*
 * Lists DealBean.ListBean entries as a title plus a date, using the item_warn row layout that
 * ResultAdapter and WarnAdapter3 also inflate.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DealBean;

import java.util.List;

public class DealAdapter extends BaseListViewAdapter<DealBean.ListBean> {


    public DealAdapter(Context context, List<DealBean.ListBean> items) {
        super(context, items);
    }

    /**
     * createDate is cut to its first ten characters, so a value of the form yyyy-MM-dd HH:mm:ss
     * shows only yyyy-MM-dd. A string shorter than ten characters makes substring throw.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<DealBean.ListBean> items, int position) {
        ((TextView)holder.getViewById(R.id.tv_title)).setText(items.get(position).title);
        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).createDate.substring(0,10));

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_warn);
    }
}
