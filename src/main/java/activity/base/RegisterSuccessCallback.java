/*
 * Handles the registration response. Success clears the saved district entry, opens the login
 * screen and closes this one with the pre_in/pre_out animation; failure shows the server's message
 * as a toast and stays on this screen.
 */
package activity.base;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.RegisterActivity;
import com.melvoto.guoxintong.bean.AddressBean;

import app.address.PrefsUtils;

public class RegisterSuccessCallback extends OkGoListener {
    public final RegisterActivity activity;

    public RegisterSuccessCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        AddressBean addressBean = (AddressBean) o;
        if (addressBean.status) {
            // The stored district preference is removed before this screen closes.
            PrefsUtils.clear("district");
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
            // overridePendingTransition must be called right after startActivity or finish for it
            // to apply to that transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);

        } else {
            ToastUtils.show(activity, addressBean.message);
        }
    }
}
