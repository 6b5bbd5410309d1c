/*
 * Applies a picked sale type: the popup labels were built from jobTypeList in the same order, so
 * the position selects the matching entry.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class JobTypeOptionListener extends PopItemListener {
    public final SupplyFragment fragment;

    public JobTypeOptionListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String name) {
        SupplyFragment.setSaleType(fragment, ((JobTypeBean.DataBean) SupplyFragment.getJobTypeList(fragment).get(position)).value);
        // Setting the text also fires SearchTextWatcher, which reloads the list with the new
        // saleType.
        SupplyFragment.getSearchEdit(fragment).setText(name);
    }
}
