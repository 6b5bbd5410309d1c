/*
 * Handles the reply to agreeing to or refusing a group request. On success it reloads the list and
 * toasts a fixed text chosen by the stored action code. On failure it shows the server's message.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.talkactivity.NewGroupActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class NewGroupActionListener extends OkGoListener {

    public final NewGroupActivity activity;
    /**
     * This is the action code given at construction. Only "1" is read as agree.
     */
    public final String action;

    public NewGroupActionListener(NewGroupActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            //刷新列表
            activity.initData();
            // Any code other than "1", including "2", gives the refuse text.
            if (action.equals("1")) {
                ToastUtils.show(activity,"已同意请求!");
            } else {
                ToastUtils.show(activity,"已拒绝请求!");
            }
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
