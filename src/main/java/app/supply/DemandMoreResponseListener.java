/*
 * Appends the rows of a later page to the fragment's shared demand list and redraws. It neither
 * clears rows nor touches the refresh layout or the page count.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DemandBean;

public class DemandMoreResponseListener extends OkGoListener {

    public final SupplyFragment2 fragment;

    public DemandMoreResponseListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        DemandBean bean = (DemandBean) t;
        SupplyFragment2.getDemandList(fragment).addAll(bean.list);
        SupplyFragment2.getDemandAdapter(fragment).notifyDataSetChanged();
    }
}
