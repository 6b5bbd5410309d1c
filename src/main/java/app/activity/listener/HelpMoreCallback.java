/*
 * Appends another page of help items to the held list and redraws it, leaving the page count and
 * the refresh layout unchanged.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;
import com.melvoto.guoxintong.bean.HelpBean;

public class HelpMoreCallback extends OkGoListener {
    public final HelpActivity activity;
    public HelpMoreCallback(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        HelpBean bean = (HelpBean) response;
        HelpActivity.getDatas(activity).addAll(bean.list);
        HelpActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
