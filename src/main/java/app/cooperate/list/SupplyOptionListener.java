/*
 * Handles a sale row's popup choice. Edit starts the area-name lookup, whose reply opens the
 * editor; delete checks the role stored in the session preferences and asks for confirmation only
 * when it equals "caiji", otherwise it shows a toast and sends nothing.
 */
package app.cooperate.list;

import app.address.PrefsUtils;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;

public class SupplyOptionListener extends PopItemListener {
    public final SupplyFragment fragment;

    public SupplyOptionListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String name) {
        if (name.equals("修改")) {
            SupplyFragment.requestAreaName(fragment, SupplyFragment.getAreaId(fragment));
        }else if (name.equals("删除")) {
            // A missing remarks value comes back as the given default, which fails the "caiji"
            // check below.
            String coupons = (String) PrefsUtils.get("session", "remarks", "");
            if (coupons.equals("caiji")) {
                DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new SupplyDeleteConfirmListener(this));
            }else {
                ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            }
        }
    }
}
