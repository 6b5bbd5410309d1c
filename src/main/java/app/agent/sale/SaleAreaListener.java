/*
 * Handles the area-name reply for SaleListFragment the same way the purchase side does. On success
 * it stores the five address levels, then opens the edit page for administrators, or for agents
 * viewing their own record; otherwise it shows a toast.
 */
package app.agent.sale;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

/**
 * 销售信息查询页面中获取所在地区地址成功的回调
 */

public class SaleAreaListener extends OkGoListener {
    public final SaleListFragment fragment;
    public SaleAreaListener(SaleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        AreaNameBean areaNameBean = (AreaNameBean) object;
        // A false status means no area was found for the id, and the only result is the toast.
        if (areaNameBean.status) {
            SaleListFragment.setProvince(fragment, areaNameBean.data.province);
            SaleListFragment.setCity(fragment, areaNameBean.data.city);
            SaleListFragment.setCounty(fragment, areaNameBean.data.county);
            SaleListFragment.setTown(fragment, areaNameBean.data.town);
            SaleListFragment.setVillage(fragment, areaNameBean.data.village);
            //判断是管理员还是经纪人
            if (SaleListFragment.getRoleNames(fragment).contains("管理员")) {
                //打开编辑页面
                SaleListFragment.openActivity(fragment, EditDataMessageActivity.class);
            } else if (SaleListFragment.getRoleNames(fragment).contains("经纪人") &&
                    SaleListFragment.getUserInfoId(fragment).equals(SaleListFragment.getUserId(fragment))) {
                // For an agent, the row's userInfoId must equal the fragment's userId. Other roles
                // get neither a page nor a message.
                SaleListFragment.openActivity(fragment, EditDataMessageActivity.class);
            }
        } else {
            ToastUtils.show(fragment.context, "暂未查询到地区!");
        }
    }
}
