/*
 * Sends the user to a farm screen based on a TypeBean role response, using only the first
 * comma-separated role name. An admin role opens FarmListActivity. A family-farm role opens
 * AddFarmActivity when no is "false" and otherwise calls loadMyFarm. Any other role shows a
 * no-permission toast. A false status or an empty first role does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.TypeBean;

public class FarmRoleListener extends OkGoListener {

    public final MainTabFragment owner;

    public FarmRoleListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        TypeBean object = (TypeBean) response;
        if (object.status) {
            // 角色名称（如果用户有多个角色，用逗号隔开。例如role1,role2,role3。）
            String[] typeBeans = object.data.roleNames.split(",");
            // split always returns at least one element, so index 0 exists. An empty roleNames
            // gives a single empty element and is skipped here, and "家庭农场,管理员" is routed by 家庭农场
            // alone.
            if (!TextUtils.isEmpty(typeBeans[0])) {
                if (typeBeans[0].contains("管理员")) {
                    owner.startFruitActivity(FarmListActivity.class);
                } else if (typeBeans[0].contains("家庭农场")) {
                    if (object.data.no.equals("false")) {
                        owner.startFruitActivity(AddFarmActivity.class);
                    } else {
                        owner.loadMyFarm();
                    }
                } else {
                    ToastUtils.show(owner.context, "系统检测到您没有权限，请联系管理平台认证您的信息!");
                }
            }
        }
    }
}
