/*
 * Refuse-button handler for one friend request. It keeps the adapter, to reach the activity, and
 * the row's bean.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.guoxintong.activity.talkactivity.NewFriendActivity;
import com.melvoto.guoxintong.bean.NewFriendBean;

public class NewFriendRefuseClickListener implements View.OnClickListener {

    public final NewFriendAdapter adapter;
    public final NewFriendBean.ListBean bean;

    public NewFriendRefuseClickListener(NewFriendAdapter adapter, NewFriendBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Passes action "2" with the request id and the sender's user id. This is the same call
        // the agree handler makes with "1".
        adapter.activity.updateRequest("2", bean.id, bean.sender.userId);
    }
}
