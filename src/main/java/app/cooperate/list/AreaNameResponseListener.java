/*
 * Handles the area-name lookup started by a sale row's edit option. On a true status it copies the
 * five region names into the fragment and only then opens the sale editor, so the intent it builds
 * carries them; otherwise it shows a toast and opens nothing.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

public class AreaNameResponseListener extends OkGoListener {
    public final SupplyFragment fragment;

    public AreaNameResponseListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        AreaNameBean bean = (AreaNameBean) o;
        if (bean.status) {
            SupplyFragment.setProvince(fragment, bean.data.province);
            SupplyFragment.setCity(fragment, bean.data.city);
            SupplyFragment.setCounty(fragment, bean.data.county);
            SupplyFragment.setTown(fragment, bean.data.town);
            SupplyFragment.setVillage(fragment, bean.data.village);
            // Must come after the five setters, because startEditActivity reads those fields when
            // it fills the intent.
            SupplyFragment.openActivity(fragment, AddSelledActivity.class);
        }else {
            ToastUtils.show(fragment.context, "暂未查询到地区!");
        }
    }
}
