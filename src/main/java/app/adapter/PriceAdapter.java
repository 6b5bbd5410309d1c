/*
 * Shows price-query rows from QueryPriceBean.DataBean.ListBean. Each row has a rounded picture
 * loaded from photo, the type as the name, the price with a yuan suffix, and the title as the
 * description.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.QueryPriceBean;

import java.util.List;

public class PriceAdapter extends BaseListViewAdapter<QueryPriceBean.DataBean.ListBean> {


    public PriceAdapter(Context context, List<QueryPriceBean.DataBean.ListBean> items) {
        super(context, items);
    }

    @Override
    public void bindView(BaseListViewHolder holder, List<QueryPriceBean.DataBean.ListBean> items, int position) {
        // showCircleCornerImages loads the photo into iv_picture using the inherited mContext. The
        // price is concatenated as it is, so a price of 3.5 shows as "3.5元".
        GlideUtils.showCircleCornerImages(mContext,items.get(position).photo,(ImageView) holder.getViewById(R.id.iv_picture));

        ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).type);
        ((TextView)holder.getViewById(R.id.tv_price)).setText(items.get(position).price+"元");
        ((TextView)holder.getViewById(R.id.tv_descripte)).setText(items.get(position).title);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_price);
    }

}
