/*
 * Binds each WeatherWarnBean.DataBean.ListBean to an item_warn row with the warning title and its
 * date.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.adapter.BaseListViewAdapter;
import com.melvoto.baselibrary.adapter.BaseListViewHolder;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

import java.util.List;

public class WarnAdapter extends BaseListViewAdapter<WeatherWarnBean.DataBean.ListBean> {

    public WarnAdapter(Context mContext, List<WeatherWarnBean.DataBean.ListBean> dataList) {
        super(mContext, dataList);
    }

    @Override
    public View createItemView() {
        return ViewInflater.inflate(R.layout.item_warn);
    }

    /**
     * createDate must have at least ten characters, because substring(0, 10) keeps only its
     * leading date part; a yyyy-MM-dd HH:mm:ss value displays as yyyy-MM-dd.
     */
    @Override
    public void bindView(BaseListViewHolder viewholder, List<WeatherWarnBean.DataBean.ListBean> dataList, int postion) {
        ((TextView) viewholder.getViewById(R.id.tv_title)).setText(dataList.get(postion).title);
        ((TextView) viewholder.getViewById(R.id.tv_date)).setText(dataList.get(postion).createDate.substring(0, 10));
    }
}
