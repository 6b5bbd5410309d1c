/*
 * Reacts to the approval screen's save reply. On success it stores a fixed string as the
 * application's area code and closes the activity; otherwise it shows the server's message as a
 * toast.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ApprovalActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class ApprovalSaveListener extends OkGoListener {

    public final ApprovalActivity activity;

    public ApprovalSaveListener(ApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        SaveBean bean = (SaveBean) object;
        if (bean.status) {
            MyApplication myApplication = (MyApplication) activity.getApplication();
            // The list listeners reset this area code to null after loading a non-empty result.
            myApplication.setAreaCode("成功");
            activity.finish();
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
