/*
 * Fills guidance rows with a title and a date cut from createDate, using the item_warn row layout.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.GuidanceBean;

import java.util.List;

import app.address.ViewInflater;

public class GuidanceAdapter extends BaseListViewAdapter<GuidanceBean.DataBean.ListBean> {
    public GuidanceAdapter(Context context, List<GuidanceBean.DataBean.ListBean> data) {
        super(context, data);
    }

    /**
     * createDate must be non-null and hold at least ten characters, because substring(0, 10) keeps
     * exactly the first ten; a 19-character timestamp shows only its first ten.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<GuidanceBean.DataBean.ListBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_title)).setText(data.get(position).title);
        ((TextView) holder.getViewById(R.id.tv_date)).setText(data.get(position).createDate.substring(0, 10));
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_warn);
    }
}
