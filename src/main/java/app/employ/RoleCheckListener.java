/*
 * Gates the recruit list's load-more on the user's profile state. Once the role and info request
 * returns, it looks at the first comma-separated role, and for seven known role keywords it either
 * prompts the user to fill in basic info or lets paging continue. Each prompt carries a
 * role-specific click object that opens the matching add screen through RecruitListFragment, and
 * any other first role goes straight to the next page.
 */
package app.employ;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener extends OkGoListener {
    /**
     * The click objects reach the fragment through this field.
     */
    public final RecruitListFragment owner;

    public RoleCheckListener(RecruitListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        TypeBean bean = (TypeBean) o;
        // A false status ends here, with no page loaded and no prompt shown.
        if (bean.status) {
            String roles = bean.data.roleNames;
            // Only the first entry counts: for roleNames "A,B", role[0] is "A" and B never
            // matters; an empty roleNames gives one empty entry, which the next check skips
            // without loading.
            String[] role = roles.split(",");
            if (!TextUtils.isEmpty(role[0])) {
                // Checks use contains in a fixed order, so a first role holding several keywords
                // is handled by the earliest matching branch.
                if (role[0].contains("种植户")) {
                    // 如果角色为种植户的话
                    // 判断种植户信息是否填写
                    if (bean.data.no.equals("false")) {
                        // The string "false" shows the prompt and leaves nextPage untouched, so
                        // the next load-more asks for the same page; any other value, such as
                        // "true", loads the next page.
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new GrowerAddMessageClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else if (role[0].contains("果库")) {
                    // 如果角色是果库
                    // 判断果库信息是否填写
                    if (bean.data.no.equals("false")) {
                        // The fruit-storage keyword maps to PlanterBaseMessageClick, which opens
                        // AddBaseMessageActivity, the same screen the cooperative branch uses.
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new PlanterBaseMessageClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else if (role[0].contains("技术能人")) {
                    // 如果角色是技术能人
                    // 判断技术能人信息是否填写
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new TechnicianAddClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else if (role[0].contains("经纪人")) {
                    // 如果角色是经纪人
                    // 判断经纪人信息是否填写
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new BrokerAddClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else if (role[0].contains("合作社")) {
                    // 如果角色是合作社
                    // 判断合作社信息是否填写
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new CooperativeBaseMessageClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else if (role[0].contains("专卖店")) {
                    // 如果角色是专卖店
                    // 判断专卖店信息是否填写
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new SpecialtyShopAddClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else if (role[0].contains("消费者")) {
                    // 如果角色是消费者
                    // 判断消费者信息是否填写
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new ConsumerAddClick(this));
                    } else {
                        // 否则加载更多信息
                        RecruitListFragment.loadMore(owner);
                    }
                } else {
                    // 否则加载更多信息
                    RecruitListFragment.loadMore(owner);
                }
            }
        }
    }
}
