/*
 * Decides, from the user's role reply, whether to show the emergency list or first ask for missing
 * profile details. Only the first comma-separated role name is looked at, and it is tested against
 * a fixed series of role keywords in order; the first keyword it contains picks the click listener
 * used. If that role reports no data, a prompt dialog is shown with a role-specific click listener
 * that receives this listener; otherwise, or when no keyword matches, the activity's loadMore
 * runs.
 */
package app.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.EmergencyActivity;
import com.melvoto.guoxintong.bean.TypeBean;

public class EmergencyRoleListener extends OkGoListener {

    public final EmergencyActivity activity;

    public EmergencyRoleListener(EmergencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        TypeBean bean = (TypeBean) response;
        // A false status does nothing at all: no dialog and no loadMore.
        if (bean.status) {
            String roleType = bean.data.roleNames;
            // Example: "果库,消费者" splits into two entries and only "果库" is tested, so the second
            // branch is taken. An empty roleNames splits into one empty string, which the isEmpty
            // check stops, so again nothing happens.
            String[] split = roleType.split(",");
            if (!TextUtils.isEmpty(split[0])) {
                if (split[0].contains("种植户")) {
                    // The flag is compared as the string "false"; any other text, including
                    // "true", counts as having data and loads the list.
                    if (bean.data.no.equals("false")){//没有数据就提示添加数据
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyAddMessageClickListener(this));
                    }else {
                        activity.loadMore();
                    }
                } else if (split[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyAddBaseMessageClickListener(this));
                    } else {
                        activity.loadMore();
                    }
                } else if (split[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyAddTepersonClickListener(this));
                    } else {
                        activity.loadMore();
                    }
                } else if (split[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyAddAgentClickListener(this));
                    } else {
                        activity.loadMore();
                    }
                } else if (split[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyStorageClickListener(this));
                    } else {
                        activity.loadMore();
                    }
                } else if (split[0].contains("专卖店")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyAddShopClickListener(this));
                    } else {
                        activity.loadMore();
                    }
                } else if (split[0].contains("消费者")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(activity,"温馨提示","基本信息尚未填写，请前往完善!",new EmergencyConsumerClickListener(this));
                    } else {
                        activity.loadMore();
                    }
                }else {
                    activity.loadMore();
                }
            }
        }
    }

}
