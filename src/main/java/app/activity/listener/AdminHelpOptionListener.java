/*
 * Reacts to the row option popup on the admin help screen. The 修改 label opens EditReflectActivity,
 * and the 删除 label opens a confirmation dialog.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.activity.personactivity.EditReflectActivity;

public class AdminHelpOptionListener extends PopItemListener {
    public final AdminHelpActivity activity;
    public AdminHelpOptionListener(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        if (text.equals("修改")) {
            activity.openDetailActivity(EditReflectActivity.class);
        } else if (text.equals("删除")) {
            // Nothing is deleted here: the request is sent from DeleteConfirmListener once the
            // dialog is confirmed, and any other label does nothing.
            DialogUtils.getInstance().getMessage(activity,"删除","确定要删除此项信息吗？",new DeleteConfirmListener(this));
        }
    }
}
