/*
 * Fills farm rows in the shared item_shop layout with each farm's contact name, a phone number
 * masked by PhoneMasker, the farm name and the area address, each except the contact behind a
 * fixed label prefix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.FamilyFarmBean;

import java.util.List;

import app.address.PhoneMasker;
import app.address.ViewInflater;

public class FamilyFarmAdapter extends BaseListViewAdapter<FamilyFarmBean.ListBean> {

    public FamilyFarmAdapter(Context context, List<FamilyFarmBean.ListBean> data) {
        super(context, data);
    }

    /**
     * Each call rewrites all four text views, so none of them keeps text from an entry bound to
     * this holder earlier.
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<FamilyFarmBean.ListBean> data, int position) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(data.get(position).contacts);
        ((TextView) holder.getViewById(R.id.tv_time)).setText("电话：" + PhoneMasker.maskPhone(data.get(position).telephone));
        ((TextView) holder.getViewById(R.id.tv_companyname)).setText("农场名称：" + data.get(position).farmName);
        // With no area, the address view is cleared so a recycled row shows no earlier address.
        if (data.get(position).area != null) {
            ((TextView) holder.getViewById(R.id.tv_position)).setText("地址：" + data.get(position).area.remarks);
        } else {
            ((TextView) holder.getViewById(R.id.tv_position)).setText("");
        }
    }

    @Override
    public View createItemView() {
        // item_shop must contain tv_name, tv_time, tv_companyname and tv_position, since bindView
        // looks up and casts each of these views.
        return ViewInflater.inflate(R.layout.item_shop);
    }
}
