/*
 * Renders "liked you" notice rows from PriseBean.DataBean.ListBean. Each row shows the liking
 * user's circular avatar and the name with a suffix, drawn in a fixed color parsed from a hex
 * string.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PriseBean;

import java.util.List;

/**
 * Each item's user must be non-null, because the photo and the name are both read from it on every
 * bind.
 */
public class PriseAdapter extends BaseListViewAdapter<PriseBean.DataBean.ListBean> {

    public PriseAdapter(Context context, List<PriseBean.DataBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param priseBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<PriseBean.DataBean.ListBean> priseBeans, int i) {
        // Both the image and the color are set again on every bind, so a recycled row never keeps
        // another adapter's or an earlier item's styling.
        GlideUtils.showCircleImage(mContext, priseBeans.get(i).user.photo, ((ImageView) holder.getViewById(R.id.iv_head)));
        ((TextView) holder.getViewById(R.id.tv_name)).setText(priseBeans.get(i).user.name + "赞了你");
        ((TextView) holder.getViewById(R.id.tv_name)).setTextColor(Color.parseColor("#00a99d"));
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_prise must contain iv_head as an ImageView and tv_name as a TextView.
        return ViewInflater.inflate(R.layout.item_prise);
    }
}
