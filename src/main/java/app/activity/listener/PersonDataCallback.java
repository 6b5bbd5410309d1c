/*
 * Fills the personal data form from a user-data response: name, mobile, sex and address go into
 * their edit fields, and the user id is kept on the activity.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.personactivity.PersonDataActivity;
import com.melvoto.guoxintong.bean.UserDataBean;

public class PersonDataCallback extends OkGoListener {
    public final PersonDataActivity activity;
    public PersonDataCallback(PersonDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        UserDataBean bean = (UserDataBean) response;
        // A false status leaves every field and the stored id as they were.
        if (bean.status) {
            String name = bean.data.name;
            PersonDataActivity.getAccountEdit(activity).setText(name);
            String mobile = bean.data.mobile;
            PersonDataActivity.getPhoneEdit(activity).setText(mobile);
            // The id is stored on the activity and is not shown in any field.
            PersonDataActivity.setUserId(activity,bean.data.id);
            String sex = bean.data.sex;
            PersonDataActivity.getSexEdit(activity).setText(sex);
            String address = bean.data.address;
            PersonDataActivity.getAddressEdit(activity).setText(address);
        }
    }
}
