/*
 * Handles the reply to the area-name lookup that SupplyListFragment2.queryAreaName posts, which is
 * the last step before the supply edit screen opens. On success it stores the five area levels on
 * the fragment and then opens EditSupplyActivity. On failure it shows a toast, and the edit screen
 * does not open.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

/**
 * 地区名查询回调：成功后保存地区名并跳转编辑页，否则提示未查询到地区
 */
public class AreaNameCallback extends OkGoListener {

    public final SupplyListFragment2 fragment;

    public AreaNameCallback(SupplyListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean bean = (AreaNameBean) response;
        if (bean.status) {
            // 把省/市/县/镇/村5级地区名写入外层字段，再跳转编辑页
            SupplyListFragment2.setProvince(fragment, bean.data.province);
            SupplyListFragment2.setCity(fragment, bean.data.city);
            SupplyListFragment2.setCounty(fragment, bean.data.county);
            SupplyListFragment2.setTown(fragment, bean.data.town);
            SupplyListFragment2.setVillage(fragment, bean.data.village);
            // This must run after the five setters above, because startEditActivity copies those
            // fields into the intent at this moment.
            SupplyListFragment2.openEditActivity(fragment, EditSupplyActivity.class);
        } else {
            ToastUtils.show(fragment.context, "暂未查询到地区!");
        }
    }
}
