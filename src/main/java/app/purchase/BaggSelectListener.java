/*
 * Applies the sack type picked in the dialog: it shows the chosen name, stores the value of the
 * bean at the same position in baggBeans as the sack-type filter, then reloads the fragment's
 * data.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.BaggBean;

public class BaggSelectListener extends PopItemListener {
    public final PriceDetailFragment fragment;

    public BaggSelectListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String name) {
        PriceDetailFragment.getBaggText(fragment).setText(name);
        PriceDetailFragment.setSackTypeValue(fragment,((BaggBean.DataBean)PriceDetailFragment.getBaggBeans(fragment).get(position)).value);
        PriceDetailFragment.reloadData(fragment);
    }
}
