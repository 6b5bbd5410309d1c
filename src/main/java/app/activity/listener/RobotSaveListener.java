/*
 * Handles the reply after saving typed content on RobotAnswerActivity. A true status clears the
 * input and calls initData to reload. A false one shows the server's message and keeps the typed
 * text.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * Desription: 保存成功
 */
public class RobotSaveListener extends OkGoListener {
    public final RobotAnswerActivity activity;

    public RobotSaveListener(RobotAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        SaveBean saveBean = (SaveBean) outcome;
        if (saveBean.status) {
            RobotAnswerActivity.getContentInput(activity).setText("");
            activity.initData();
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
