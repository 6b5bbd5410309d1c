/*
 * Checks the first role in the user's comma-separated role names before the agent screen goes on.
 * If data.no is "false", a prompt dialog opens whose click handler leads to that role's profile
 * form. Otherwise, or for an unrecognised role, it calls loadNextPage. The Open* click listeners
 * hold this object as parent and reach the activity through it.
 */
package app.agent.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.TypeBean;

public class AgentRoleCheckResponseListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentRoleCheckResponseListener(AgentActivity agentActivity) {
        this.activity = agentActivity;
    }

    @Override
    public void onResponse(Object o) {
        TypeBean bean = (TypeBean) o;
        // A failed status returns here without loading the next page or showing any dialog.
        if (!bean.status)
            return;
        // Only the first listed role decides which profile form is asked for.
        String[] strings = bean.data.roleNames.split(",");
        // An empty roleNames splits into a single empty string, so the method returns here and
        // nothing further happens.
        if (TextUtils.isEmpty(strings[0]))
            return;
        // The branches test contains in this order, and the first match wins. For example,
        // roleNames "经纪人,消费者" gives strings[0] "经纪人", which reaches only the 经纪人 branch, and
        // loadNextPage runs when data.no is not "false".
        if (strings[0].contains("种植户")) {
            // Only the exact string "false" brings up the prompt. Any other value of no lets the
            // flow go on to the next page.
            if (bean.data.no.equals("false")) {
                // The dialog's click listener receives this object, so the handler can reach the
                // same AgentActivity.
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new AgentAddMessageClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else if (strings[0].contains("果库")) {
            if (bean.data.no.equals("false")) {
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new AgentAddBaseClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else if (strings[0].contains("技术能人")) {
            if (bean.data.no.equals("false")) {
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddTechnicianClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else if (strings[0].contains("经纪人")) {
            if (bean.data.no.equals("false")) {
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddAgentClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else if (strings[0].contains("合作社")) {
            if (bean.data.no.equals("false")) {
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddBaseClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else if (strings[0].contains("专卖店")) {
            if (bean.data.no.equals("false")) {
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenAddShopClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else if (strings[0].contains("消费者")) {
            if (bean.data.no.equals("false")) {
                DialogUtils.getInstance().getMessage(activity, "温馨提示", "基本信息尚未填写，请前往完善!", new OpenConsumerClickListener(this));
            } else {
                activity.loadNextPage();
            }
        } else {
            // A first role that matches none of the keywords skips the profile check and goes
            // straight to the next page.
            activity.loadNextPage();
        }
    }
}
