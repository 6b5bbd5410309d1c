/*
 * Year-picker handler for FertilizerListFragment: it shows the chosen year in the year text,
 * stores it as the year filter and reloads from page one, so later page requests also use the new
 * year.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * 肥料年份选择回调
 */
public class YearSelectListener2 extends PopItemListener {

    public final FertilizerListFragment fragment;

    public YearSelectListener2(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String selectedYear) {
        FertilizerListFragment.getVarietyText(fragment).setText(selectedYear);
        FertilizerListFragment.setYear(fragment, selectedYear);
        FertilizerListFragment.refresh(fragment);
    }

}
