/*
 * Applies a variety pick in PriceDetailFragment. It shows the picked label, stores the matching
 * bean's value as the filter and reloads.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.VarietyBean;

public class VarietySelectListener2 extends PopItemListener {
    public final PriceDetailFragment fragment;

    public VarietySelectListener2(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        PriceDetailFragment.getVarietyText(fragment).setText(item);
        // The position indexes varietyBeans, which keeps the same order as the names shown. For
        // example, picking the third label stores varietyBeans.get(2).value.
        PriceDetailFragment.setVarietyValue(fragment, ((VarietyBean.DataBean) PriceDetailFragment.getVarietyBeans(fragment).get(position)).value);
        PriceDetailFragment.reloadData(fragment);
    }
}
