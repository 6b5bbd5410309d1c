/*
 * Refuse-button handler for one group request. It keeps the adapter, to reach the activity, and
 * the row's bean.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.NewGroupBean;

public class NewGroupRefuseClickListener implements View.OnClickListener {

    public final NewGroupAdapter adapter;
    public final NewGroupBean.ListBean bean;

    public NewGroupRefuseClickListener(NewGroupAdapter adapter, NewGroupBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Passes action "2" with the same request id, sender user id and accepter group id that
        // the agree handler sends with "1".
        adapter.activity.updateRequest("2", bean.id, bean.sender.userId, bean.accepter.groupId);
    }
}
