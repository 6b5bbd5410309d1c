/*
 * Handles the server reply to saving a new company. On success it writes the text 成功 into the
 * shared application object's area code and opens the next screen. Otherwise it shows the server's
 * message.
 */
package app.storage.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 新增公司保存
 */
public class CompanySaveResponseListener extends OkGoListener {

    public final AddCompanyMessageActivity activity;

    public CompanySaveResponseListener(AddCompanyMessageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            // The activity's design value picks the next screen. When it is null or empty, the
            // storage-details screen opens; otherwise the cooperative screen opens.
            if (TextUtils.isEmpty(AddCompanyMessageActivity.getDesign(activity))) {
                activity.launchNextActivity(AddStorageMessageActivity.class);
            } else {
                activity.launchNextActivity(AddCoprateActivity.class);
            }
        } else {
            // The failure text comes directly from the reply's message field.
            ToastUtils.show(activity, bean.message);
        }
    }
}
