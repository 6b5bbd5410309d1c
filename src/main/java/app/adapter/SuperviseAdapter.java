/*
 * Fills supervision rows from item_super with each entry's type value, status and lead text, all
 * written without any prefix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SuperviseBean;

import java.util.List;

import app.address.ViewInflater;

public class SuperviseAdapter extends BaseListViewAdapter<SuperviseBean.ListBean> {
    public SuperviseAdapter(Context context, List<SuperviseBean.ListBean> data) {
        super(context, data);
    }

    /**
     * type must be non-null, because its value field is read directly; status and lead go to
     * setText unchanged.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<SuperviseBean.ListBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).type.value);
        ((TextView) holder.getViewById(R.id.tv_status)).setText(data.get(position).status);
        ((TextView) holder.getViewById(R.id.tv_lead)).setText(data.get(position).lead);
    }

    /**
     * The layout must contain tv_name, tv_status and tv_lead.
     */
    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_super);
    }
}
