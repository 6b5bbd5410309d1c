/*
 * Handles the edit/delete popup for a tapped plot. Edit opens the apple or grain edit screen
 * according to the fragment's kindLabel. Delete first reads the session role from preferences and
 * shows the confirmation dialog only for caiji; otherwise it shows a no-permission toast.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;

import app.address.PrefsUtils;

public class MassifItemMenuListener extends PopItemListener {

    public final MassifFragment fragment;

    public MassifItemMenuListener(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        if (text.equals("修改")) {
            // A kindLabel that matches neither label opens nothing.
            if (fragment.kindLabel.equals("苹果")) {
                fragment.openActivity(EditAppleActivity.class);
            } else if (fragment.kindLabel.equals("粮食")) {
                fragment.openActivity(EditFoodActivity.class);
            }
        } else if (text.equals("删除")) {
            // A missing preference defaults to an empty string, which fails the check and leads to
            // the toast.
            if (!((String) PrefsUtils.get("session", "remarks", "")).equals("caiji")) {
                ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener(this));
            }
        }
    }
}
