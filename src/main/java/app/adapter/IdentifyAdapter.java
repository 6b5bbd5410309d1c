/*
 * Binds each IdentifyBean.DataBean to a row inflated from the item_people layout, showing one
 * certification with its type, certification date and validity.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.IdentifyBean;

import java.util.List;

public class IdentifyAdapter extends BaseListViewAdapter<IdentifyBean.DataBean> {

    public IdentifyAdapter(Context mContext, List<IdentifyBean.DataBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_people);
    }

    /**
     * The view IDs come from the people layout and don't match the data. tv_name holds the
     * certification type, tv_sex the certification date and tv_year the validity, each copied as
     * received.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, List<IdentifyBean.DataBean> dataList, int position) {
        ((TextView) viewholder.getViewById(R.id.tv_name)).setText(dataList.get(position).type);
        ((TextView) viewholder.getViewById(R.id.tv_sex)).setText("认证日期：" + dataList.get(position).certificateDate);
        ((TextView) viewholder.getViewById(R.id.tv_year)).setText("有效日期：" + dataList.get(position).validity);
    }
}
