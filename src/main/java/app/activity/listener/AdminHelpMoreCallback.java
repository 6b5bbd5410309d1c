/*
 * Appends a further page of admin help items to the held list and redraws it, without clearing
 * items or touching the page count or the refresh layout.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.bean.HelpBean;

public class AdminHelpMoreCallback extends OkGoListener {
    public final AdminHelpActivity activity;
    public AdminHelpMoreCallback(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        HelpBean bean = (HelpBean) response;
        AdminHelpActivity.getHelpItems(activity).addAll(bean.list);
        AdminHelpActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
