/*
 * Agree-button handler for one group request. It keeps the adapter, to reach the activity, and the
 * row's bean.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.NewGroupBean;

public class NewGroupAgreeClickListener implements View.OnClickListener {

    public final NewGroupAdapter adapter;
    public final NewGroupBean.ListBean bean;

    public NewGroupAgreeClickListener(NewGroupAdapter adapter, NewGroupBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Passes action "1", the request id, the sender's user id and the accepter's group id. The
        // refuse handler sends "2" with the same ids.
        adapter.activity.updateRequest("1", bean.id, bean.sender.userId, bean.accepter.groupId);
    }
}
