/*
 * Handles the reply after saving the typed content on CommonProblemActivity. A true status clears
 * the input and calls initData to reload the list. A false one shows the server's message and
 * keeps the typed text.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.CommonProblemActivity;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * Desription: 保存成功
 */
public class CommonProblemSaveListener extends OkGoListener {
    public final CommonProblemActivity activity;

    public CommonProblemSaveListener(CommonProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object outcome) {
        SaveBean saveBean = (SaveBean) outcome;
        if (saveBean.status) {
            CommonProblemActivity.getEtContent(activity).setText("");
            activity.initData();
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
