/*
 * Shows one credit-rating entry per MultipleBean.DataBean in the item_credit layout: the title,
 * the source prefixed with "来源：" and the first ten characters of pdate_src.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MultipleBean;

import java.util.List;

/**
 * 信誉评级Adapter
 */

public class CreditAdapter extends BaseListViewAdapter<MultipleBean.DataBean> {

    public CreditAdapter(Context mContext, List<MultipleBean.DataBean> mList) {
        super(mContext, mList);
    }

    /**
     * pdate_src must hold at least ten characters; for a yyyy-MM-dd HH:mm:ss value only the
     * yyyy-MM-dd part is kept.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<MultipleBean.DataBean> list, int position) {

        ((TextView) holder.getViewById(R.id.tv_title)).setText(list.get(position).title);

        ((TextView) holder.getViewById(R.id.tv_source)).setText("来源：" + list.get(position).src);

        ((TextView) holder.getViewById(R.id.tv_date)).setText(list.get(position).pdate_src.substring(0, 10));

    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_credit);
    }
}
