/*
 * Binds question rows from QuestBean.ListBean into item_quest: the author name, optionally
 * prefixed by the area name, plus the publish date, reference count and title. refCount is
 * concatenated with an empty string so that setText receives text rather than an int, which
 * TextView would treat as a resource id.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.QuestBean;

import java.util.List;

public class QuestAdapter extends BaseListViewAdapter<QuestBean.ListBean> {


    public QuestAdapter(Context context, List<QuestBean.ListBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<QuestBean.ListBean> items, int position) {

        // Without an area, only createBy.name is shown. With one, the area name and author are
        // joined by a space, so area "X" and author "Y" give "X Y". createBy must be non-null in
        // both branches.
        if(items.get(position).area == null){
            ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).createBy.name);
        }else {
            ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).area.name + " "+items.get(position).createBy.name);
        }

        ((TextView)holder.getViewById(R.id.tv_date)).setText(items.get(position).publishDate.substring(0,10));
        ((TextView)holder.getViewById(R.id.tv_num)).setText(items.get(position).refCount+"");
        ((TextView)holder.getViewById(R.id.tv_title)).setText(items.get(position).title);

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_quest);
    }
}
