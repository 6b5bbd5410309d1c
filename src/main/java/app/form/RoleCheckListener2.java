/*
 * Handles the user role response for the pest list the same way RoleCheckListener does for weather
 * warnings, but acting on a PestsFragment. On a true status only the first comma-separated role
 * name is matched, in order, against seven keywords; a matched role whose no value is "false" gets
 * a reminder dialog whose click listener opens that role's entry screen, and every other non-empty
 * case calls PestsFragment.loadNextPage. A false status or an empty first role does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener2 extends OkGoListener {
    public final PestsFragment parent;

    public RoleCheckListener2(PestsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object response) {
        TypeBean bean = (TypeBean) response;
        if (bean.status) {
            // Example: roleNames "经纪人,消费者" leaves strings[0] = "经纪人", so the agent branch applies
            // and the consumer role is ignored.
            String[] strings = bean.data.roleNames.split(",");
            if (!TextUtils.isEmpty(strings[0])) {
                if (strings[0].contains("种植户")) {
                    // Only the exact string "false" triggers the dialog; anything else continues
                    // to the next page.
                    if (bean.data.no.equals("false")) {
                        // The grower dialog's listener opens AddMessageActivity through this
                        // listener's fragment.
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddGrowerClickListener(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else if (strings[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddStorageClickListener2(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else if (strings[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddTeacherClickListener(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else if (strings[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddAgentClickListener2(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else if (strings[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        // Cooperatives share the storage entry screen: AddStorageClickListener22
                        // also opens AddBaseMessageActivity.
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddStorageClickListener22(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else if (strings[0].contains("专卖店")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddShopClickListener2(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else if (strings[0].contains("消费者")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(parent.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new ConsumerClickListener2(this));
                    } else {
                        PestsFragment.loadNextPage(parent);
                    }
                } else {
                    // A non-empty role matching no keyword loads the next page without a dialog.
                    PestsFragment.loadNextPage(parent);
                }
            }
        }
    }
}
