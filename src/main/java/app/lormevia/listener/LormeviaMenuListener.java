/*
 * Dispatches the list item's popup menu in LormeviaListActivity by the chosen text: edit basic
 * info, edit company info, edit the cooperative, or delete. Deleting needs a stored session flag
 * and then a confirmation dialog before the activity is asked to delete.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

import app.address.PrefsUtils;

public class LormeviaMenuListener extends PopItemListener{
    public final LormeviaListActivity activity;

    public LormeviaMenuListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String info) {
        if (info.equals("修改基本信息")){
            LormeviaListActivity.callLoadUserInfoForm(activity);
        }else if (info.equals("修改企业信息")){
            LormeviaListActivity.callLoadCompanyData(activity);
        }else if (info.equals("修改合作社")){
            LormeviaListActivity.callStartEditActivity(activity,AddCoprateActivity.class);
        }else if (info.equals("删除")){
            // Permission comes from the "remarks" value in the "session" preferences, which
            // defaults to empty; only "caiji" allows deletion.
            boolean flag = ((String) PrefsUtils.get("session", "remarks", "")).equals("caiji");
            if (!flag){
                ToastUtils.show(activity,"系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            }else {
                // Passing this lets the confirm handler reach the same activity through its parent
                // listener.
                DialogUtils.getInstance().getMessage(activity, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener(this));
            }
        }
    }
}
