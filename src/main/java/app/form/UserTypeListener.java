/*
 * Handles the user-type response. When the status is true it stores the user id, role names and
 * mobile number on MainTabFragment, stores the id and role names on the application object, and
 * then starts the user-info lookup for those roles.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.UserTypeBean;

public class UserTypeListener extends OkGoListener {
        public final MainTabFragment activity;

        public UserTypeListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object response) {
            UserTypeBean userTypeBean = (UserTypeBean) response;
            if (userTypeBean.status) {
                // The same id is also stored on the application object through setEmail.
                MainTabFragment.setId(activity, userTypeBean.data.id);
                ((MyApplication) activity.context.getApplicationContext()).setEmail(userTypeBean.data.id);
                // The role names are stored on the fragment before they are read back for the
                // application object and for loadUserInfoId.
                MainTabFragment.setRoleNames(activity, userTypeBean.data.roleNames);
                MainTabFragment.setMobilePhone(activity, userTypeBean.data.mobile);
                ((MyApplication) activity.context.getApplicationContext()).setRoleNames(MainTabFragment.getRoleNames(activity));
                // This request runs only after all the fields above are set.
                activity.loadUserInfoId(MainTabFragment.getRoleNames(activity));
            }
        }
    }
