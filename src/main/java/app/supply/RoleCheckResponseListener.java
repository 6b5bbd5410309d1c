/*
 * Handles the reply to the user-role request made before SupplyFragment2 loads another page. Only
 * the first comma-separated role name is checked. If it contains one of seven role labels and the
 * reply's no field is "false", a dialog asks the user to complete basic information, and its
 * button opens that role's form through a click listener that holds this object. In every other
 * case where the first name is non-empty, the next page is loaded; a false status or an empty
 * first name does nothing.
 */
package app.supply;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckResponseListener extends OkGoListener {

    public final SupplyFragment2 fragment;

    public RoleCheckResponseListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        TypeBean bean = (TypeBean) t;
        if (bean.status) {
            // For example, roleNames "X,Y" gives ["X", "Y"] and only "X" is tested. An empty
            // roleNames splits to [""], which the isEmpty check drops without loading anything.
            String[] typeList = bean.data.roleNames.split(",");
            if (!TextUtils.isEmpty(typeList[0])) {
                // Labels are tested with contains in this fixed order, so a name containing two
                // labels takes the earlier branch. The branches differ only in the listener handed
                // to the dialog.
                if (typeList[0].contains("种植户")) {
                    // The field no is compared with the string "false". Any other value counts as
                    // filled in and loads the next page.
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AddMessageOwnerClickListener(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else if (typeList[0].contains("果库")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new StorageRoleClickListener(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else if (typeList[0].contains("技术能人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new TechnicianClickListener(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else if (typeList[0].contains("经纪人")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new AgentClickListener(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else if (typeList[0].contains("合作社")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new CooperativeClickListener(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else if (typeList[0].contains("专卖店")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new ShopClickListener(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else if (typeList[0].contains("消费者")) {
                    if (bean.data.no.equals("false")) {
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!", new ConsumerClickListener2(this));
                    } else {
                        SupplyFragment2.loadMoreStatic(fragment);
                    }
                } else {
                    SupplyFragment2.loadMoreStatic(fragment);
                }
            }
        }
    }
}
