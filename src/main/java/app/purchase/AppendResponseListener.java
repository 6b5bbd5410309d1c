/*
 * Handles a further page of listing results by appending its rows to the fragment's list and
 * redrawing the adapter, keeping the rows already shown.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.AdvanceBean;

public class AppendResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public AppendResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        AdvanceBean bean = (AdvanceBean) response;
        SellFragment.getAdvanceList(fragment).addAll(bean.list);
        SellFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
