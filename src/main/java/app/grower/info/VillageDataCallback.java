/*
 * Turns a village list response into PersonalInfoFragment's villageData and villageNames, then
 * shows the names as popup options.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class VillageDataCallback extends OkGoListener{

    public final PersonalInfoFragment areaFragment;

    public VillageDataCallback(PersonalInfoFragment areaFragment) {
        this.areaFragment = areaFragment;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean province = (ProvinceBean)o;
        if (province.status){
            // Both lists are cleared before refilling so villageNames[i] stays
            // villageData[i].name, which position-based selection relies on.
            areaFragment.villageNames.clear();//先清空
            areaFragment.villageData.clear();
            areaFragment.villageData.addAll(province.data);
            for (ProvinceBean.DataBean dataBean:areaFragment.villageData){
                //界面上展示的是村庄的name
                areaFragment.villageNames.add(dataBean.name);
            }
            // An empty result shows a toast and returns instead of opening an empty popup.
            if (areaFragment.villageNames.size()==0||areaFragment.villageNames==null){
                ToastUtils.show(areaFragment.context,"暂无相关村庄数据!");
                return;
            }
            // Nothing happens when status is false: no popup and no message.
            areaFragment.showVillageOptions(areaFragment.villageNames.toArray(new String[areaFragment.villageNames.size()]));
        }
    }
}
