/*
 * Binds each HistoryBean.ListBean to an item_history row listing the operation, the quantity it
 * involved and its date.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.HistoryBean;

import java.util.List;

public class HistoryAdapter extends BaseListViewAdapter<HistoryBean.ListBean> {

    public HistoryAdapter(Context mContext, List<HistoryBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_history);
    }

    /**
     * The message line joins operType and itemType with full-width parentheses, so values A and B
     * show as A（B）. operDate must have at least ten characters, because substring(0, 10) keeps
     * just its leading date part.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, List<HistoryBean.ListBean> dataList, int postion) {
        ((TextView) viewholder.getViewById(R.id.tv_message)).setText(dataList.get(postion).operType + "（" + dataList.get(postion).itemType + "）");
        ((TextView) viewholder.getViewById(R.id.tv_num)).setText("操作数量：" + dataList.get(postion).num);
        ((TextView) viewholder.getViewById(R.id.tv_time)).setText(dataList.get(postion).operDate.substring(0, 10));
    }
}
