/*
 * Click handler for one row's add-friend button. It keeps the adapter, to reach its activity, and
 * that row's bean.
 */
package app.talk.callback;

import android.view.View;

import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.bean.FriendBean;

public class FriendAddClickListener implements View.OnClickListener {

    public final FriendAdapter adapter;
    public final FriendBean.ListBean bean;

    public FriendAddClickListener(FriendAdapter adapter, FriendBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Only rows still marked "未请求" send an invite, via inviteFor with the row's id. Clicks on
        // rows with any other status do nothing.
        if (bean.status.equals("未请求")) {
            AddFriendActivity.inviteFor(adapter.activity, bean.id);
        }
    }
}
