/*
 * Checks the user's role and profile state before loading more guidance. On a successful response
 * it looks at the first comma-separated role name. For each of the seven known role labels, it
 * shows a prompt dialog when the profile is flagged as unfilled, and otherwise calls
 * GuidanceFragment.loadMore. Each prompt gets its own click object built on this listener. Roles
 * that match no label go straight to loading.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class UserRoleListener2 extends OkGoListener {
        public final GuidanceFragment fragment;

        public UserRoleListener2(GuidanceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Object response) {
            TypeBean typeBean = (TypeBean) response;
            if (typeBean.status) {
                // Only roles[0] is examined, so a user with several roles is handled by the first
                // one listed.
                String[] roles = typeBean.data.roleNames.split(",");
                // "".split(",") yields one empty element, so an empty role string does nothing
                // here: no dialog and no loading. A false status also does nothing.
                if (!TextUtils.isEmpty(roles[0])) {
                    // Each role offers its own page for completing the basic information
                    if (roles[0].contains("种植户")) {
                        // Only the exact string "false" counts as an unfilled profile. Any other
                        // value in data.no leads to loadMore.
                        if (typeBean.data.no.equals("false")) {
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddMessageClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else if (roles[0].contains("果库")) {
                        if (typeBean.data.no.equals("false")) {
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddBaseMessageClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else if (roles[0].contains("技术能人")) {
                        if (typeBean.data.no.equals("false")) {
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddTepersonClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else if (roles[0].contains("经纪人")) {
                        if (typeBean.data.no.equals("false")) {
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddAgentClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else if (roles[0].contains("合作社")) {
                        if (typeBean.data.no.equals("false")) {
                            // This role's prompt uses StorageAddBaseClick rather than a class
                            // named after the role.
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new StorageAddBaseClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else if (roles[0].contains("专卖店")) {
                        if (typeBean.data.no.equals("false")) {
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddShopClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else if (roles[0].contains("消费者")) {
                        if (typeBean.data.no.equals("false")) {
                            DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new ConsumerClick(this));
                        } else {
                            GuidanceFragment.loadMore(fragment);
                        }
                    } else {
                        // A role that matches none of the seven labels skips the profile check and
                        // loads the next page.
                        GuidanceFragment.loadMore(fragment);
                    }
                }
            }
        }
    }
