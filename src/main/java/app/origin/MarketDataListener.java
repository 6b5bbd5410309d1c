/*
 * Response handler for the market data request made in MarketFragment.initData; it switches
 * between the list and the empty view.
 */
package app.origin;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DynamicBean;

public class MarketDataListener extends OkGoListener {

    public final MarketFragment fragment;

    public MarketDataListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        DynamicBean bean = (DynamicBean) o;
        // Null data and an empty list both count as no result.
        if (bean.data != null && bean.data.size() != 0) {
            //显示内容，换掉空布局
            MarketFragment.getListView(fragment).setVisibility(View.VISIBLE);
            MarketFragment.getEmptyView(fragment).setVisibility(View.GONE);
            //填充数据，刷新adapter
            MarketFragment.getDataList(fragment).clear();
            MarketFragment.getDataList(fragment).addAll(bean.data);
            MarketFragment.getAdapter(fragment).notifyDataSetChanged();
        } else {
            //隐藏listview布局，显示空布局
            MarketFragment.getListView(fragment).setVisibility(View.GONE);
            MarketFragment.getEmptyView(fragment).setVisibility(View.VISIBLE);
        }
    }
}
