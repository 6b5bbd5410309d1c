/*
 * Appends one more page of news from the reply to the activity's list and tells the adapter to
 * redraw.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNewsActivity;
import com.melvoto.guoxintong.bean.MoreNewsBean;

public class MoreNewsLoadMoreListener2 extends OkGoListener {

    public final MoreNewsActivity activity;

    public MoreNewsLoadMoreListener2(MoreNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        MoreNewsBean dataBean = (MoreNewsBean) body;
        // No status or count check is made, and the list is only added to here, so each reply
        // extends the existing items.
        MoreNewsActivity.getDataList(activity).addAll(dataBean.data.list);
        MoreNewsActivity.getAdapter(activity).notifyDataSetChanged();
    }

}
