/*
 * Applies a year picked from the popup: shows it in the year view, stores it as the query year,
 * then calls invokeReloadAll, in that order so the reload sees the new year.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * 年份选择监听
 */
public class InputYearSelectListener extends PopItemListener {
    public final AuxiliaryProductFragment fragment;

    public InputYearSelectListener(AuxiliaryProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        AuxiliaryProductFragment.getVarietyText(fragment).setText(item); // 显示选择的年份
        AuxiliaryProductFragment.setYear(fragment, item); // 更新查询用年份
        AuxiliaryProductFragment.invokeReloadAll(fragment); // 重新加载第一页数据
    }
}
