/*
 * Handles the user-role reply for QuestionListFragment. When status is true, it checks the first
 * comma-separated role name against seven role keywords. A role that matches and still has an
 * unfilled profile gets a prompt with a click listener specific to that role. Every other
 * non-empty role loads the next page. A false status or an empty first role does nothing.
 */
package app.forum;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener extends OkGoListener {

    public final QuestionListFragment fragment;

    public RoleCheckListener(QuestionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        TypeBean bean = (TypeBean) t;
        if (bean.status == true) {
            // split always returns at least one element, so names[0] exists: "A,B" gives ["A","B"]
            // and only "A" is checked, while "" or ",A" give an empty first element, so nothing
            // happens.
            String[] names = bean.data.roleNames.split(",");
            // Only the first role decides; an unfilled profile is prompted for before going on
            if (!TextUtils.isEmpty(names[0])) {
                // contains matches the keyword anywhere in the first role; the branches are tested
                // in this order and the first match wins.
                if (names[0].contains("种植户")) {
                    // The flag is compared with the string "false", so any other value counts as
                    // filled in and leads to loadNextPage; bean.data.no must be non-null here.
                    if (bean.data.no.equals("false")) {
                        // This branch shows the prompt only and does not call loadNextPage; the
                        // dialog gets this listener through its role-specific click class.
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddMessageClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else if (names[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new BaseMessageClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else if (names[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddTepersonClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else if (names[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddAgentClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else if (names[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new StorageClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else if (names[0].contains("专卖店")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddShopClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else if (names[0].contains("消费者")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new ConsumerClickListener(this));
                    } else {
                        QuestionListFragment.loadNextPage(fragment);
                    }
                } else {
                    // A role that matches none of the keywords skips the profile check.
                    QuestionListFragment.loadNextPage(fragment);
                }
            }
        }

    }
}
