/*
 * Applies the year picked from the popup: shows it in the year view, stores it as the query year,
 * then reloads page 1, so the request built in initData already uses the new year.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * 年份选择监听
 */
public class PesticideYearSelectListener extends PopItemListener {
    public final PesticideListFragment fragment;

    public PesticideYearSelectListener(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        PesticideListFragment.getVarietyView(fragment).setText(item); // 显示选择的年份
        PesticideListFragment.setYear(fragment, item); // 更新查询用年份
        PesticideListFragment.invokeReload(fragment); // 重新加载第一页数据
    }
}
