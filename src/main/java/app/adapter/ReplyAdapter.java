/*
 * Adapter over ReplyBean items. It passes the context and list to BaseListViewAdapter and creates
 * each row view from the item_reply layout through ViewInflater.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ReplyBean;

import java.util.List;

public class ReplyAdapter extends BaseListViewAdapter<ReplyBean> {


    public ReplyAdapter(Context context, List<ReplyBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<ReplyBean> items, int position) {

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_reply);
    }
}
