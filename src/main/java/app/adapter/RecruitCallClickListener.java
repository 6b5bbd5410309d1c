/*
 * Phone-text click handler for a recruitment row. It holds the adapter, list and position captured
 * when the row was bound, and on click passes that item's mobile to RecruitAdapter.confirmDialog.
 */
package app.adapter;

import android.view.View;

import com.melvoto.guoxintong.bean.RecruitBean;

import java.util.List;

public class RecruitCallClickListener implements View.OnClickListener {


    public final RecruitAdapter adapter;
    public final List items;
    public final int position;

    public RecruitCallClickListener(RecruitAdapter adapter, List items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        RecruitAdapter.confirmDialog(adapter, ((RecruitBean.ListBean)items.get(position)).mobile);

    }
}
