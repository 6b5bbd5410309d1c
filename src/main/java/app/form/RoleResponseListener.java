/*
 * Decides what happens after ResearchFragment's role check. On a successful reply it takes only
 * the first comma-separated role name and matches it against seven role keywords. If data.no is
 * the string "false", it shows a reminder dialog whose confirm action opens that role's info
 * screen. Otherwise, or when no keyword matches, it calls loadNextPage. A failed status or an
 * empty first role does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleResponseListener extends OkGoListener {
    public final ResearchFragment fragment;

    public RoleResponseListener(ResearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        TypeBean object = (TypeBean) data;
        if (object.status) {
            // Only roles[0] is used: for roleNames "技术能人,消费者" the technician branch runs and the
            // consumer role is ignored.
            String[] roles = object.data.roleNames.split(",");
            // An empty roleNames, or one that starts with a comma, gives an empty roles[0], so
            // every branch is skipped and no page is loaded.
            if (!TextUtils.isEmpty(roles[0])) {
                // Keywords are tested with contains in this order (grower, fruit storage,
                // technician, agent, cooperative, shop, consumer), so a name holding two keywords
                // takes the first branch that matches.
                if (roles[0].contains("种植户")) {
                    if (object.data.no.equals("false")) {
                        // The dialog title is a friendly reminder, and the message says basic info
                        // is not yet filled in and asks the user to complete it; each branch
                        // passes its own Open*InfoListener.
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenGrowerInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else if (roles[0].contains("果库")) {
                    if (object.data.no.equals("false")) {
                        // The storage and cooperative branches use different click listeners, but
                        // both open AddBaseMessageActivity.
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenStorageInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else if (roles[0].contains("技术能人")) {
                    if (object.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenTechnicianInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else if (roles[0].contains("经纪人")) {
                    if (object.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenAgentInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else if (roles[0].contains("合作社")) {
                    if (object.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenCooperativeInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else if (roles[0].contains("专卖店")) {
                    if (object.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenShopInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else if (roles[0].contains("消费者")) {
                    if (object.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(
                                fragment.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new OpenConsumerInfoListener(this));
                    } else {
                        fragment.loadNextPage();
                    }
                } else {
                    // A first role matching none of the keywords is never prompted and always goes
                    // straight to loadNextPage.
                    fragment.loadNextPage();
                }
            }
        }
    }
}
