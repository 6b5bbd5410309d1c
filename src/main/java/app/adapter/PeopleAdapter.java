/*
 * Shows each person from PeopleBean.ListBean as a name plus two labelled lines: sex, and birth
 * year followed by a year suffix.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;
import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PeopleBean;

import java.util.List;

/**
 * year is joined by concatenation, so a year value of 1980 displays as the label, 1980, then the
 * suffix. A null value prints as "null".
 */
public class PeopleAdapter extends BaseListViewAdapter<PeopleBean.ListBean> {

    public PeopleAdapter(Context context, List<PeopleBean.ListBean> list) {
        super(context, list);
    }

    /**
     * 列表数据适配
     *
     * @param holder
     * @param peopleBeans
     * @param i
     */
    @Override
    public void bindView(BaseListViewHolder holder, List<PeopleBean.ListBean> peopleBeans, int i) {
        ((TextView) holder.getViewById(R.id.tv_name)).setText(peopleBeans.get(i).name);
        ((TextView) holder.getViewById(R.id.tv_sex)).setText("性别：" + peopleBeans.get(i).sex);
        ((TextView) holder.getViewById(R.id.tv_year)).setText("出生年份：" + peopleBeans.get(i).year + "年");
    }

    /**
     * 视图创建
     *
     * @return
     */
    @Override
    public View createItemView() {
        // item_people must provide tv_name, tv_sex and tv_year as TextViews.
        return ViewInflater.inflate(R.layout.item_people);
    }
}
