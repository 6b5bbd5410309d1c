/*
 * Fills cooperative rows from LormeviaBean.ListBean with the enterprise name, member household
 * count, own base area, total member area and address remarks. Each value gets a Chinese label,
 * and the counts and areas also get a unit suffix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.LormeviaBean;

import java.util.List;

public class CooperativeAdapter extends BaseListViewAdapter<LormeviaBean.ListBean> {


    public CooperativeAdapter(Context context, List<LormeviaBean.ListBean> items) {
        super(context, items);
    }

    /**
     * companyInfo and area are read from each item without a null check, so both nested objects
     * must be present. Numbers are concatenated as given, so a memberNum of 12 becomes "户数：12 户".
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<LormeviaBean.ListBean> items, int position) {
        ((TextView)holder.getViewById(R.id.tv_name)).setText(items.get(position).companyInfo.enterpriseName);
        ((TextView)holder.getViewById(R.id.tv_phone)).setText("户数："+items.get(position).memberNum+" 户");
        ((TextView)holder.getViewById(R.id.tv_companyname)).setText("自有基地面积："+items.get(position).ownBaseArea+" 亩");
        ((TextView)holder.getViewById(R.id.tv_capacity)).setText("社员总面积："+items.get(position).totalArea+" 亩");
        ((TextView)holder.getViewById(R.id.tv_position)).setText("地址："+items.get(position).area.remarks);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_fruitlist);
    }
}
