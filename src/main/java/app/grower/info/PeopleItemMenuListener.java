/*
 * Handles the edit/delete popup for a tapped person. Edit opens EditPeopleActivity with the stored
 * row data. Delete shows a confirmation dialog only when the session role preference equals caiji,
 * and otherwise shows a no-permission toast.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditPeopleActivity;

import app.address.PrefsUtils;

public class PeopleItemMenuListener extends PopItemListener {

    public final PeopleFragment fragment;

    public PeopleItemMenuListener(PeopleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        if (text.equals("修改")) {
            fragment.openActivity(EditPeopleActivity.class);
        } else if (text.equals("删除")) {
            // A missing preference defaults to an empty string and is refused.
            if (!((String) PrefsUtils.get("session", "remarks", "")).equals("caiji")) {
                ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new PeopleDeleteConfirmListener(PeopleItemMenuListener.this));
            }
        }
    }
}
