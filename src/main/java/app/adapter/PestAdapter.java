/*
 * Fills rows from PeBean.DataBean.ListBean with the name, type, a labelled regNo, registration,
 * and a labelled isTureMsg result. All five fields are read straight from the item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PeBean;

import java.util.List;

/**
 * No nested objects are dereferenced, so a null field shows as "null" in the labelled lines. In
 * the unlabelled lines, setText receives the null value itself.
 */
public class PestAdapter extends BaseListViewAdapter<PeBean.DataBean.ListBean> {
    public PestAdapter(Context context, List<PeBean.DataBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param PeBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<PeBean.DataBean.ListBean> PeBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(PeBeans.get(i).name);
        ((TextView) holder.getViewById(R.id.tv_phone)).setText(PeBeans.get(i).type);
        ((TextView) holder.getViewById(R.id.tv_no)).setText("登记证号：" + PeBeans.get(i).regNo);
        ((TextView) holder.getViewById(R.id.tv_company)).setText(PeBeans.get(i).registration);
        ((TextView) holder.getViewById(R.id.tv_position)).setText("鉴别结果：" + PeBeans.get(i).isTureMsg);
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_pest must provide tv_name, tv_phone, tv_no, tv_company and tv_position. tv_phone
        // carries the type.
        return ViewInflater.inflate(R.layout.item_pest);
    }
}
