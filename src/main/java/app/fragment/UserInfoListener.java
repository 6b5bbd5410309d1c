/*
 * When the reply's status is true, shows the user's photo as a circular image in the fragment's
 * head view, fills the name view and stores the user id on the fragment.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.bean.UserDataBean;

public class UserInfoListener extends OkGoListener {
    public final PersonFragment fragment;

    public UserInfoListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onResponse(Object object) {
        UserDataBean result = (UserDataBean) object;
        if (result.status) {
            PersonFragment personFragment = this.fragment;
            GlideUtils.showCircleImage(personFragment.context, result.data.photo, PersonFragment.getHeadView(personFragment));
            String name = result.data.name;
            PersonFragment.getNameView(this.fragment).setText(name);
            PersonFragment.setUserId(this.fragment, result.data.id);
        }
    }
}
