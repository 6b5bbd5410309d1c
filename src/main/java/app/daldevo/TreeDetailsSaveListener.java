/*
 * Save callback for TreeDetailsActivity. A successful SaveBean sets the application's area code to
 * a fixed string and closes the screen. A failed one leaves the screen open and shows the response
 * message in a toast.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeDetailsActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class TreeDetailsSaveListener extends OkGoListener {
    public final TreeDetailsActivity activity;

    public TreeDetailsSaveListener(TreeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
