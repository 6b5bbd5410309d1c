/*
 * Lists ResultBean.ListBean items in the shared item_warn layout. It puts the title in tv_title
 * and the status text, not a date, in tv_date.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ResultBean;

import java.util.List;

public class ResultAdapter extends BaseListViewAdapter<ResultBean.ListBean> {

    public ResultAdapter(Context context, List<ResultBean.ListBean> items) {
        super(context, items);
    }

    /**
     * The text color of tv_date is set on every bind, so each row, reused ones included, shows the
     * status in the same fixed color.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<ResultBean.ListBean> items, int position) {
        ((TextView)holder.getViewById(R.id.tv_title)).setText(items.get(position).title);
        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).status);
        ((TextView)holder.getViewById(R.id.tv_date)).setTextColor(Color.parseColor("#ff8a00"));
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_warn);
    }
}
