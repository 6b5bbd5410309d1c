/*
 * Handles the user role response that gates loading further weather warning pages. On a true
 * status only the first comma-separated role name is checked against seven role keywords, tested
 * in order with contains, so the first match wins. For a matched role whose no value is the string
 * "false", DialogUtils.getMessage is called with a reminder title and message and a role-specific
 * click listener built with this object; any other no value, or an unmatched role, makes the
 * WarnFragment load its next page. A false status or an empty first role does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener extends OkGoListener {
    public final WarnFragment parent;

    public RoleCheckListener(WarnFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request named TypeBean as its result class, as
        // WarnFragment.requestRoles does.
        TypeBean bean = (TypeBean) response;
        if (bean.status) {
            // Example: roleNames "果库,种植户" gives strings[0] = "果库", so only the fruit storage
            // branch applies and later roles are never checked.
            String[] strings = bean.data.roleNames.split(",");
            // An empty roleNames splits into one empty string, so this test skips every branch and
            // no page is loaded.
            if (!TextUtils.isEmpty(strings[0])) {
                if (strings[0].contains("种植户")) {
                    // Only the exact string "false" leads to the dialog; any other value, such as
                    // "true", loads the next page instead.
                    if (bean.data.no.equals("false")) {
                        // The message asks the user to fill in missing basic information; the
                        // click listener receives this object so it can reach the fragment.
                        DialogUtils.getInstance().getMessage(parent.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new AddMessageClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else if (strings[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new AddStorageClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else if (strings[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new AddTepersonClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else if (strings[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new AddAgentClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else if (strings[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new AddBaseMessageClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else if (strings[0].contains("专卖店")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new AddShopClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else if (strings[0].contains("消费者")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context,
                                "温馨提示",
                                "基本信息尚未填写，请前往完善!",
                                new ConsumerClickListener(this));
                    } else {
                        WarnFragment.loadNextPageOf(parent);
                    }
                } else {
                    // Roles matching none of the seven keywords skip the dialog and page straight
                    // on.
                    WarnFragment.loadNextPageOf(parent);
                }
            }
        }
    }
}
