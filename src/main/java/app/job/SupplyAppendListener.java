/*
 * Appends a further page of SupplyBean entries to SupplyListFragment2's list and redraws. Unlike
 * SupplyPageListener it neither clears the list nor checks the count.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.SupplyBean;

public class SupplyAppendListener extends OkGoListener {

    public final SupplyListFragment2 owner;

    public SupplyAppendListener( SupplyListFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        SupplyBean resp = (SupplyBean) response;
        // Append to existing list
        SupplyListFragment2.getDataList(owner).addAll(resp.list);
        SupplyListFragment2.getAdapter(owner).notifyDataSetChanged();
    }
}
