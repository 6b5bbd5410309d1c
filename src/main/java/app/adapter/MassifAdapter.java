/*
 * Shows land plots from MassifBean.ListBean in the item_masf layout: the plot name, its area in mu
 * and the label of the planted variety.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MassifBean;

import java.util.List;

/**
 * 地块信息Adapter
 */

public class MassifAdapter extends BaseListViewAdapter<MassifBean.ListBean> {

    public MassifAdapter(Context mContext, List<MassifBean.ListBean> mList) {
        super(mContext, mList);
    }

    /**
     * The area is printed as given with "亩" appended, e.g. acreArea 3.5 gives "地块面积：3.5亩". The ids
     * tv_sex and tv_year hold the area and the variety, not what their names say.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<MassifBean.ListBean> list, int position) {

        ((TextView) holder.getViewById(R.id.tv_name)).setText("地块名称：" + list.get(position).name);

        ((TextView) holder.getViewById(R.id.tv_sex)).setText("地块面积：" + list.get(position).acreArea + "亩");


        // With no variety the tv_year text is reset, so a recycled view does not show the
        // previous row's variety.
        if (list.get(position).variety != null) {
            ((TextView) holder.getViewById(R.id.tv_year)).setText("种植品种：" + list.get(position).variety.label);
        } else {
            ((TextView) holder.getViewById(R.id.tv_year)).setText("种植品种：");
        }

    }

    /**
     * Returns item_masf, the layout that bindView expects to contain tv_name, tv_sex and tv_year.
     */
    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_masf);

    }
}
