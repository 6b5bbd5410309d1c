/*
 * Handles the edit/delete popup for a row of EmploymentFragment. Edit opens EditGardenActivity
 * with the stored selection, and delete asks for confirmation only for a caiji session.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditGardenActivity;

import app.address.PrefsUtils;

public class ItemActionListener extends PopItemListener {

    public final EmploymentFragment fragment;


    public ItemActionListener(EmploymentFragment employmentFragment) {
        this.fragment = employmentFragment;
    }

    @Override
    public void onSelected(int position, String name) {
        // Matches on the label text, not the position, so these strings must equal actionOptions.
        if (name.equals("修改")) {
            EmploymentFragment.openActivity(fragment,EditGardenActivity.class);
        } else if (name.equals("删除")) {
            // Any remarks value other than "caiji", including a missing one, leads to the
            // no-permission toast.
            if (((String) PrefsUtils.get("session", "remarks", "")).equals("caiji")) {
                DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener(this));
            } else ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");

        }
    }
}
