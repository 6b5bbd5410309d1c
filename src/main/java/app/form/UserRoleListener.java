/*
 * Sends the user to a cooperative screen based on a TypeBean role response, using only the first
 * comma-separated role name. An admin role opens LormeviaListActivity. A cooperative role opens
 * AddBaseMessageActivity when no is "false" and otherwise shows the owner's edit popup. Any other
 * non-empty role opens LormeviaActivity. A false status or an empty first role does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.bean.TypeBean;

public class UserRoleListener extends OkGoListener {

    public final MainTabFragment owner;

    public UserRoleListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        TypeBean object = (TypeBean) response;

        if (object.status) {
            // 角色名称（如果用户有多个角色，用逗号隔开。例如role1,role2,role3。）
            String[] typeBeans = object.data.roleNames.split(",");
            // Example: roleNames "合作社,管理员" gives 合作社 at index 0, so this user takes the
            // cooperative branch even though an admin role follows.
            if (!TextUtils.isEmpty(typeBeans[0])) {
                if (typeBeans[0].contains("管理员")) {
                    owner.startFruitActivity(LormeviaListActivity.class);
                } else if (typeBeans[0].contains("合作社")) {
                    // The string "false" marks a cooperative with no stored record, which is sent
                    // to the add screen instead of the edit popup.
                    if (object.data.no.equals("false")) {
                        owner.startFruitActivity(AddBaseMessageActivity.class);
                    } else {
                        owner.showEditPopup();
                    }
                } else {
                    owner.startFruitActivity(LormeviaActivity.class);
                }
            }
        }
    }
}
