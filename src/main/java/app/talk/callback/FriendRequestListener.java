/*
 * Handles the reply to a friend request sent from the add-friend screen. On success it reloads the
 * list through initData; on failure it toasts the server's message.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.talkactivity.AddFriendActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class FriendRequestListener extends OkGoListener {

    public final AddFriendActivity activity;

    public FriendRequestListener(AddFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            //刷新列表

            activity.initData();
        } else {
            ToastUtils.show(activity, bean.message);
        }


    }
}
