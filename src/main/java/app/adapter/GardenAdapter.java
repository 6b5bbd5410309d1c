/*
 * Binds each GardenBean.ListBean to an item_garden row showing the record's date, labour type,
 * labour amount in person-days and cost in yuan.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.GardenBean;

import java.util.List;

public class GardenAdapter extends BaseListViewAdapter<GardenBean.ListBean> {

    public GardenAdapter(Context mContext, List<GardenBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_garden);
    }

    /**
     * createDate must have at least ten characters, because substring(0, 10) keeps only its
     * leading part; a yyyy-MM-dd HH:mm:ss value shows as yyyy-MM-dd. The type text comes from
     * type.value, and the cost from the field amout.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, List<GardenBean.ListBean> dataList, int position) {
        ((TextView) viewholder.getViewById(R.id.tv_time)).setText(dataList.get(position).createDate.substring(0,10));
        ((TextView) viewholder.getViewById(R.id.tv_type)).setText("用工类型：" + dataList.get(position).type.value);
        ((TextView) viewholder.getViewById(R.id.tv_num)).setText("用工量：" + dataList.get(position).quantity + "人天");
        ((TextView) viewholder.getViewById(R.id.tv_money)).setText("费用：" + dataList.get(position).amout + "元");
    }
}
