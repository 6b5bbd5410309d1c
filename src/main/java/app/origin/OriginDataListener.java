/*
 * Response handler for OriginFragment's data request; it mirrors MarketDataListener but uses the
 * fragment's empty layout.
 */
package app.origin;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DynamicBean;

public class OriginDataListener extends OkGoListener {

    public final OriginFragment priceSelector;

    public OriginDataListener(OriginFragment priceSelector) {
        this.priceSelector = priceSelector;
    }

    @Override
    public void onResponse(Object o) {
        DynamicBean bean = (DynamicBean) o;
        // Null or empty data counts as no result; it shows the empty layout and leaves the earlier
        // items hidden in the list.
        if (bean.data != null && bean.data.size() != 0) {
            //显示内容，换掉空布局
            OriginFragment.getListView(priceSelector).setVisibility(View.VISIBLE);
            OriginFragment.getEmptyLayout(priceSelector).setVisibility(View.GONE);
            //填充数据，刷新adapter
            OriginFragment.getDataList(priceSelector).clear();
            OriginFragment.getDataList(priceSelector).addAll(bean.data);
            OriginFragment.getAdapter(priceSelector).notifyDataSetChanged();
        } else {
            //隐藏listview布局，显示空布局
            OriginFragment.getListView(priceSelector).setVisibility(View.GONE);
            OriginFragment.getEmptyLayout(priceSelector).setVisibility(View.VISIBLE);
        }
    }
}
