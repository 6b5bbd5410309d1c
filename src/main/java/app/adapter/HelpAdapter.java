/*
 * Shows each HelpBean.ListBean as an item_help row whose only text is the entry's question.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.HelpBean;

import java.util.List;

public class HelpAdapter extends BaseListViewAdapter<HelpBean.ListBean> {

    public HelpAdapter(Context mContext, List<HelpBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_help);
    }

    /**
     * Only the question is bound, so other fields of the entry never appear in the list row.
     * dataList must hold an element at postion.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, List<HelpBean.ListBean> dataList, int postion) {
        ((TextView) viewholder.getViewById(R.id.tv_title)).setText(dataList.get(postion).question);
    }
}
