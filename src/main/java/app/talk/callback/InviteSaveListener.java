/*
 * Handles the reply to saving an invitation. The server's message is toasted on both outcomes, and
 * only a successful save reloads the list.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.talkactivity.InviteActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class InviteSaveListener extends OkGoListener {

    public final InviteActivity activity;

    public InviteSaveListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        // Both branches show bean.message. Status decides only whether initData runs afterwards.
        if (bean.status) {
            ToastUtils.show(activity, bean.message);
            //刷新列表
            activity.initData();
        } else {
            ToastUtils.show(activity, bean.message);
        }

    }
}
