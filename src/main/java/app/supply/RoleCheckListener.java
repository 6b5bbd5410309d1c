/*
 * Handles the reply to the user-role request that SupplyFragment.checkUserRole sends when the list
 * asks for more rows. The first comma-separated role name selects a role. If the server reports
 * that basic info is not filled in, a 温馨提示 dialog is shown, and its button handler opens that
 * role's info screen. Otherwise SupplyFragment.requestNextPage loads the next page. Each role
 * handler receives this listener and reaches the fragment through its fragment field.
 */
package app.supply;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.TypeBean;

/** 检查用户角色及基本信息 */
public class RoleCheckListener extends OkGoListener {
    /**
     * The role click handlers read this to open activities; this class uses it for the dialog
     * context and for paging.
     */
    public final SupplyFragment fragment;
    public RoleCheckListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(Object object) {
        TypeBean bean = (TypeBean) object;
        // A false status does nothing at all: no dialog and no page load.
        if(bean.status){
            // Only the first comma-separated name is examined; e.g. roleNames "果库,种植户" follows the
            // 果库 branch.
            String[] split = bean.data.roleNames.split(",");
            // An empty first name skips every branch, so neither a dialog nor a page load happens.
            if(!TextUtils.isEmpty(split[0])){
                // The checks use contains, not equality, and run in this order, so a name
                // containing several keywords takes the first match, 种植户 before 果库.
                if (split[0].contains("种植户")){
                    // The flag is compared with the string "false"; any other value counts as info
                    // present, and the next page loads.
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddMessageClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }else if(split[0].contains("果库")){
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddBaseMessageClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }else if (split[0].contains("技术能人")){
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddTepersonClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }else if (split[0].contains("经纪人")){
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddAgentMessageClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }else if (split[0].contains("合作社")){
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddBaseMessageRoleClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }  else if (split[0].contains("专卖店")){
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new AddShopClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }else if(split[0].contains("消费者")){
                    if(bean.data.no.equals("false")){
                        DialogUtils.getInstance().getMessage(fragment.context, "温馨提示", "基本信息尚未填写，请前往完善!",
                                new ConsumerClickListener(this));
                    }else {
                        SupplyFragment.requestNextPage(fragment);
                    }
                }else {
                    // A role matching none of the keywords skips the info check and pages
                    // directly.
                    SupplyFragment.requestNextPage(fragment);
                }
            }
        }
    }
}
