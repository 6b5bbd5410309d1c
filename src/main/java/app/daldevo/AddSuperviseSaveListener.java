/*
 * Reacts to the supervise form's save reply. On success it stores a fixed string as the
 * application's area code and closes the activity; otherwise it shows the server's message as a
 * toast.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.AddSuperviseActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddSuperviseSaveListener extends OkGoListener {

    public final AddSuperviseActivity activity;

    public AddSuperviseSaveListener(AddSuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        SaveBean bean = (SaveBean) object;
        if (bean.status) {
            MyApplication myApplication = (MyApplication) activity.getApplication();
            // The list listeners set this area code back to null after loading a non-empty result.
            myApplication.setAreaCode("成功");
            activity.finish();
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
