/*
 * Handles the reply to the area-name lookup that PurchaseFragment starts on an item click. On
 * success it stores the five address levels in the fragment and, depending on the user's role,
 * opens the edit page; otherwise it shows a toast.
 */
package app.agent.sale;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

/**
 * 信息查询页面获取地区名称的回调
 */

public class PurchaseAreaListener extends OkGoListener{
    public final PurchaseFragment fragment;

    public PurchaseAreaListener(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        AreaNameBean bean = (AreaNameBean) object;
        // The address fields are written before openPage runs, because openPage copies them into
        // the intent extras.
        if (bean.status) {
            PurchaseFragment.setProvince(fragment, bean.data.province);
            PurchaseFragment.setCity(fragment, bean.data.city);
            PurchaseFragment.setCounty(fragment, bean.data.county);
            PurchaseFragment.setTown(fragment, bean.data.town);
            PurchaseFragment.setVillage(fragment, bean.data.village);
            //判断打开的角色
            if (PurchaseFragment.getRoleNames(fragment).contains("管理员")) {
                //打开编辑页面
                PurchaseFragment.openPage(fragment, EditDataMessageActivity.class);

            } else if (PurchaseFragment.getRoleNames(fragment).contains("经纪人") &&
                    PurchaseFragment.getUserInfoId(fragment).equals(PurchaseFragment.getUserId(fragment))) {
                // An agent may edit only their own record: the clicked row's userInfoId must equal
                // the userId taken from the launching intent.
                PurchaseFragment.openPage(fragment, EditDataMessageActivity.class);
            }
        } else {
            //暂未查到地区
            ToastUtils.show(fragment.context, "暂未查询到地区!");
        }
    }
}
