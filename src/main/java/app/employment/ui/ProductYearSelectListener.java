/*
 * Year-picker handler for FertilizerListFragment2: it shows the chosen year in the fragment's
 * variety view, stores it as the year filter and then calls invokeReload.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * 年份选择回调
 */
public class ProductYearSelectListener extends PopItemListener {

    public final FertilizerListFragment2 fragment;

    public ProductYearSelectListener(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String selectedYear) {
        FertilizerListFragment2.getVarietyView(fragment).setText(selectedYear);
        FertilizerListFragment2.setYear(fragment, selectedYear);
        FertilizerListFragment2.invokeReload(fragment);
    }

}
