/*
 * Handles the user-info response. When the bean's status is true, it loads data.photo as a
 * circular image into the popup's iv_head view through GlideUtils. A false status leaves that view
 * untouched.
 */
package app.ui.widget;

import android.widget.ImageView;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.UserDataBean;

public class UserInfoListener extends OkGoListener {
    public final MyDrawerPopup popup;

    public UserInfoListener(MyDrawerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(Object response) {
        UserDataBean bean = (UserDataBean) response;
        if (bean.status) {
            GlideUtils.showCircleImage(popup.getContext(), bean.data.photo, (ImageView) popup.findViewById(R.id.iv_head));
        }
    }
}
