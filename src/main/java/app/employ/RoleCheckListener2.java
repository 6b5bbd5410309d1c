/*
 * Decides, from a TypeBean role-check response, whether to load more jobs right away or first show
 * a dialog asking for basic information. Only the first comma-separated role name is examined, and
 * it is matched against a fixed sequence of role keywords. For a matched role whose data.no is
 * exactly the string "false", a dialog is shown with that role's own click handler; otherwise
 * JobListFragment.loadMore runs. A false status does nothing.
 */
package app.employ;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckListener2 extends OkGoListener {

    public final JobListFragment owner;

    public RoleCheckListener2( JobListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        TypeBean typeBean= (TypeBean) response;
        if (typeBean.status) {
            // Only element 0 is used. For roleNames "a,b" the checks see just "a", and a value
            // without commas yields the whole string as element 0.
            String three[] = typeBean.data.roleNames.split(",");
            // An empty first element, as from roleNames "" or ",x", ends handling with neither a
            // dialog nor a load.
            if (!TextUtils.isEmpty(three[0])) {
                // The checks use contains, and the first matching branch wins. A role name holding
                // two keywords therefore takes the earlier branch.
                if (three[0].contains("种植户")) {
                    // The comparison is against the exact text "false"; any other value skips the
                    // prompt and loads the list.
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobGrowerAddMessageClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else if (three[0].contains("果库")) {
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobPlanterBaseMessageClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else if (three[0].contains("技术能人")) {
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobTechnicianAddClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else if (three[0].contains("经纪人")) {
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobBrokerAddClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else if (three[0].contains("合作社")) {
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobCooperativeBaseMessageClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else if (three[0].contains("专卖店")) {
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobSpecialtyShopAddClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else if (three[0].contains("消费者")) {
                    if (typeBean.data.no.equals("false") == true) {
                        DialogUtils.getInstance().getMessage(owner.context, "温馨提示", "基本信息尚未填写，请前往完善!", new JobConsumerAddClick(this));
                    } else {
                        JobListFragment.loadMore(owner);
                    }
                } else {
                    // A first role that matches none of the keywords loads directly, with no
                    // prompt.
                    JobListFragment.loadMore(owner);
                }
            }
        }
    }
}
