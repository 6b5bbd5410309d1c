package app.storage.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * Handles the save of basic info. On success the returned message is kept as the user id, then the
 * flow moves on to company details.
 */
public class AddBaseSaveListener extends OkGoListener {

    public final AddBaseMessageActivity activity;

    public AddBaseSaveListener(AddBaseMessageActivity addBaseMessageActivity) {
        super();
        activity = addBaseMessageActivity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            AddBaseMessageActivity.setUserId(activity, saveBean.message);
            activity.launchNextActivity(AddCompanyMessageActivity.class);
        } else {
            // With no server message, the failure is reported as an ID number that has already
            // been added.
            if (TextUtils.isEmpty(saveBean.message)) {
                ToastUtils.show(activity, "身份证号已添加!");
            } else {
                ToastUtils.show(activity, saveBean.message);
            }
        }
    }
}
