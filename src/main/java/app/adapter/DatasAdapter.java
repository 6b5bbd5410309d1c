/*
 * Shows DatasBean.ListBean rows with a partly hidden name, the address, and a status whose text
 * color depends on whether the status equals "在线" (online).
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
import com.melvoto.guoxintong.bean.DatasBean;

import java.util.List;

public class DatasAdapter extends BaseListViewAdapter<DatasBean.ListBean> {


    public DatasAdapter(Context context, List<DatasBean.ListBean> items) {
        super(context, items);
    }

    /**
     * Only the first character of name is kept, followed by two asterisks, so "Abc" shows as
     * "A**". The name must be non-empty, because substring(0,1) throws on an empty string.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<DatasBean.ListBean> items, int position) {

        ((TextView)holder.getViewById(R.id.tv_name)).setText((items.get(position).name).substring(0,1)+"**");
        ((TextView)holder.getViewById(R.id.tv_position)).setText(items.get(position).address);
        ((TextView)holder.getViewById(R.id.tv_status)).setText(items.get(position).status);
        // The literal is on the left, so a null status reaches the else branch and gets the second
        // color.
        if("在线".equals(items.get(position).status)){
            ((TextView)holder.getViewById(R.id.tv_status)).setTextColor(Color.parseColor("#00a99d"));
        }else {
            ((TextView)holder.getViewById(R.id.tv_status)).setTextColor(Color.parseColor("#7f7f7f"));
        }
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_datas);
    }
}
