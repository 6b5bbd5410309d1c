/*
 * Handles the first-page response of PesticideListFragment.initData. It stops the refresh
 * animation, then either hides the list when the server count is zero, or replaces items with the
 * returned rows. In that case it also stores the page total, notifies the adapter and clears the
 * application flag that onResume checks before reloading.
 */
package app.employment.ui;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ManureBean;

// 加载第一页网络数据的回调
public class PesticideDataListener extends OkGoListener {
    public final PesticideListFragment fragment;

    public PesticideDataListener(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        PesticideListFragment.getRefreshLayout(fragment).refreshComplete();// 停止下拉刷新
        // 解析网络返回的数据
        ManureBean manureBean = (ManureBean) object;
        if (manureBean.count == 0) {
            // On zero, items and totalPages keep whatever values they had before.
            PesticideListFragment.getRefreshLayout(fragment).setVisibility(View.GONE); // 无数据时隐藏列表
        } else {
            PesticideListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            PesticideListFragment.getItems(fragment).clear(); // 清空旧数据
            // The total comes from the record count through PageCountUtils.getCount and is what
            // the load-more check compares pageNo against.
            PesticideListFragment.setTotalPages(fragment, PageCountUtils.getCount(manureBean.count)); // 计算总页数
            PesticideListFragment.getItems(fragment).addAll(manureBean.list); // 添加新数据
            PesticideListFragment.getAdapter(fragment).notifyDataSetChanged(); // 刷新适配器
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null); // 清空刷新标记
        }
    }
}
