/*
 * Handles the first-page response for AuxiliaryProductFragment. It stops the pull-to-refresh
 * animation, then either hides the list when the count is zero, or replaces the items with the
 * returned page, stores the page total and notifies the adapter.
 */
package app.employment.ui;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ManureBean;

// 加载第一页网络数据的回调
public class InputDataListener extends OkGoListener {
    public final AuxiliaryProductFragment fragment;

    public InputDataListener(AuxiliaryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        // Runs before the count check, so the refresh indicator stops on both the empty and the
        // non-empty path.
        AuxiliaryProductFragment.getRefreshLayout(fragment).refreshComplete();// 停止下拉刷新
        // 解析网络返回的数据
        ManureBean manureBean = (ManureBean) object;
        if (manureBean.count == 0) {
            // On zero only the layout is hidden; items and the stored page total keep their
            // earlier values.
            AuxiliaryProductFragment.getRefreshLayout(fragment).setVisibility(View.GONE); // 无数据时隐藏列表
        } else {
            AuxiliaryProductFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            AuxiliaryProductFragment.getItems(fragment).clear(); // 清空旧数据
            // The total is derived from the record count by PageCountUtils.getCount, not from the
            // number of rows in this response.
            AuxiliaryProductFragment.setTotalPages(fragment, PageCountUtils.getCount(manureBean.count)); // 计算总页数
            AuxiliaryProductFragment.getItems(fragment).addAll(manureBean.list); // 添加新数据
            AuxiliaryProductFragment.getAdapter(fragment).notifyDataSetChanged(); // 刷新适配器
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null); // 清空刷新标记
        }
    }
}
