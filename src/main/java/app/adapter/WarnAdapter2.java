/*
 * Fills warning rows from PestBean.DataBean.ListBean with the title and the first ten characters
 * of createDate.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PestBean;

import java.util.List;

/**
 * createDate must be non-null and at least ten characters long, or substring throws. A yyyy-MM-dd
 * HH:mm:ss value keeps its yyyy-MM-dd part.
 */
public class WarnAdapter2 extends BaseListViewAdapter<PestBean.DataBean.ListBean> {

    public WarnAdapter2(Context context, List<PestBean.DataBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param warnBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<PestBean.DataBean.ListBean> warnBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_title)).setText(warnBeans.get(i).title);
        ((TextView) holder.getViewById(R.id.tv_date)).setText(warnBeans.get(i).createDate.substring(0, 10));
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_warn must provide tv_title and tv_date as TextViews.
        return ViewInflater.inflate(R.layout.item_warn);
    }
}
