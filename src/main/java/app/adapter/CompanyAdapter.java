/*
 * Fills company rows from BodyBean.ListBean. The enterprise name, status, district remarks, rating
 * value and address all come from companyInfo, apart from status. Each value except the name and
 * status is prefixed with a label.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.BodyBean;

import java.util.List;

/**
 * companyInfo, its area and its rating must all be non-null, because bindView dereferences each of
 * them without checks. tv_phone displays the item's status.
 */
public class CompanyAdapter extends BaseListViewAdapter<BodyBean.ListBean> {
    public CompanyAdapter(Context context, List<BodyBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param companyBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<BodyBean.ListBean> companyBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(companyBeans.get(i).companyInfo.enterpriseName);
        ((TextView) holder.getViewById(R.id.tv_phone)).setText(companyBeans.get(i).status);
        ((TextView) holder.getViewById(R.id.tv_companyname)).setText("所在区县：" + companyBeans.get(i).companyInfo.area.remarks);
        ((TextView) holder.getViewById(R.id.tv_capacity)).setText("评级：" + companyBeans.get(i).companyInfo.rating.value);
        ((TextView) holder.getViewById(R.id.tv_position)).setText("详细地址：" + companyBeans.get(i).companyInfo.address);
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_fruitlist is shared with ParkAdapter, which fills the same five TextView ids.
        return ViewInflater.inflate(R.layout.item_fruitlist);
    }
}
