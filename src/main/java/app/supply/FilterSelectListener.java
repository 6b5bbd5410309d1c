/*
 * Routes a choice from the 查询条件 popup to a SupplyFragment action. 地区 opens the city picker, 价格 the
 * price popup and 综合 the serve-category dialog; any other item does nothing.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.PopItemListener;

/** 选择查询条件 */
public class FilterSelectListener extends PopItemListener {
    public final SupplyFragment fragment;
    public FilterSelectListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSelected(int position, String item) {
        if (item.equals("地区")) {
            // 显示城市选择器
            SupplyFragment.openCityPicker(fragment);
        } else if (item.equals("价格")) {
            SupplyFragment.openPriceFilter(fragment);
        } else if (item.equals("综合")) {
            SupplyFragment.openServeCategories(fragment);
        }
    }
}
