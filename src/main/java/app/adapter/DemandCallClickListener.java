/*
 * Click handler for a demand row's phone text. It keeps the adapter, the item list and the row
 * position captured at bind time. On click it reads that item's userInfo.mobile and opens the
 * confirmation dialog.
 */
package app.adapter;

import android.view.View;

import com.melvoto.guoxintong.bean.DemandBean;

import java.util.List;

public class DemandCallClickListener implements View.OnClickListener {


    public final DemandAdapter adapter;
    public final List items;
    public final int position;

    public DemandCallClickListener(DemandAdapter adapter, List items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        DemandAdapter.confirmDialog(adapter, ((DemandBean.ListBean)items.get(position)).userInfo.mobile);

    }
}
