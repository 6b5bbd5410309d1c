/*
 * Reacts to the user role reply for ExpertTabFragment. When status is true, it takes the first
 * comma-separated role name and checks it against a fixed list of role keywords in order: 种植户, 果库,
 * 技术能人, 经纪人, 合作社, 专卖店, 消费者. For a matched role whose data.no is the string "false", it shows a
 * prompt whose confirm listener leads to that role's form. Otherwise, and for any unmatched role,
 * it calls fragment.loadMore. A false status or an empty first role does nothing.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener3 extends OkGoListener {
    public final ExpertTabFragment fragment;


    public RoleCheckListener3(ExpertTabFragment expertTabFragment) {
        this.fragment = expertTabFragment;
    }

    @Override
    public void onResponse(Object s) {
        TypeBean bean = (TypeBean) s;
        if (bean.status) {
            String roleNames = bean.data.roleNames;
            // Only the first role counts. For "果库,消费者" the storage prompt path runs and the
            // consumer role is ignored, while ",果库" gives an empty first entry and nothing
            // happens.
            String[] strings = roleNames.split(",");
            if (!TextUtils.isEmpty(strings[0])) {
                // contains is checked in this order, so a name holding two keywords takes the
                // earlier branch.
                if (strings[0].contains("种植户")) {
                    // data.no is compared as text; any value other than "false" goes straight to
                    // loadMore.
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddGrowerClickListener2(this));
                    } else {
                        fragment.loadMore();
                    }
                } else if (strings[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddStorageClickListener3(this));
                    } else {
                        fragment.loadMore();
                    }
                } else if (strings[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddTeacherClickListener2(this));
                    } else {
                        fragment.loadMore();
                    }
                } else if (strings[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddAgentClickListener22(this));
                    } else {
                        fragment.loadMore();
                    }
                } else if (strings[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddStorageClickListener4(this));
                    } else {
                        fragment.loadMore();
                    }
                } else if (strings[0].contains("专卖店")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new AddShopClickListener22(this));
                    } else {
                        fragment.loadMore();
                    }
                } else if (strings[0].contains("消费者")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示",
                                "基本信息尚未填写，请前往完善!", new ConsumerClickListener3(this));
                    } else {
                        fragment.loadMore();
                    }
                } else {
                    // Roles matching no keyword skip the prompt and load directly.
                    fragment.loadMore();
                }
            }

        }

    }
}
