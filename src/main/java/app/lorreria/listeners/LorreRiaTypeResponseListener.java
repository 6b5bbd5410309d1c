/*
 * Decides whether LorreRiaActivity may load more rows. It reads a TypeBean holding the user's role
 * names and a flag for whether basic info exists, then either requests the next page or shows a
 * prompt whose button opens the form for that role. Only the first comma-separated role name is
 * checked, by substring. Each dialog button gets this listener as owner and reaches the activity
 * through it. If status is false or the first role name is empty, nothing happens and no page is
 * requested.
 */
package app.lorreria.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.bean.TypeBean;

public class LorreRiaTypeResponseListener extends OkGoListener {
    public final LorreRiaActivity activity;

    public LorreRiaTypeResponseListener(LorreRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        TypeBean bean = (TypeBean) o;
        if (bean.status) {
            // Splitting always yields at least one element, so role[0] exists: "a,b" gives
            // ["a","b"] and only "a" is tested, while "" or ",b" gives an empty first element that
            // the next check skips.
            String[] role = bean.data.roleNames.split(",");
            if (!TextUtils.isEmpty(role[0])) {
                // Roles whose basic info is still missing are sent to complete it before more pages load
                if (role[0].contains("种植户")) {
                    // Only the exact string "false" shows the prompt; any other value of no lets
                    // the next page load.
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new LorreRiaAddMessageClickListener(this));
                    } else {
                        LorreRiaActivity.requestNextPage(activity);
                    }
                } else if (role[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new LorreRiaBaseMessageClickListener(this));
                    } else {
                        LorreRiaActivity.requestNextPage(activity);
                    }
                } else if (role[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new LorreRiaAddTeacherClickListener(this));
                    } else {
                        LorreRiaActivity.requestNextPage(activity);
                    }
                } else if (role[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new LorreRiaAddAgentClickListener(this));
                    } else {
                        LorreRiaActivity.requestNextPage(activity);
                    }
                } else if (role[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        // This branch uses LorreRiaBaseMessageDialogClickListener, which opens the
                        // same form as the 果库 branch.
                        DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new LorreRiaBaseMessageDialogClickListener(this));
                    } else {
                        LorreRiaActivity.requestNextPage(activity);
                    }
                } else {
                    // A first role matching none of the five keywords loads the next page with no
                    // basic-info check.
                    LorreRiaActivity.requestNextPage(activity);
                }
            }
        }
    }
}
