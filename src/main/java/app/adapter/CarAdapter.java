/*
 * Shows each car from CarBean.ListBean as two labelled lines: the brand and the plate number.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CarBean;

import java.util.List;

/**
 * Each value is joined to its label by string concatenation. A null brand or plateNum therefore
 * prints as the text "null" instead of throwing.
 */
public class CarAdapter extends BaseListViewAdapter<CarBean.ListBean> {
    public CarAdapter(Context context, List<CarBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param carBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<CarBean.ListBean> carBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_title)).setText("汽车品牌：" + carBeans.get(i).brand);
        ((TextView) holder.getViewById(R.id.tv_date)).setText("车牌号：" + carBeans.get(i).plateNum);
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // In item_car, tv_title carries the brand and tv_date carries the plate number.
        return ViewInflater.inflate(R.layout.item_car);
    }
}
