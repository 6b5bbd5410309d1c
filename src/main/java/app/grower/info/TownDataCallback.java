/*
 * Turns a town list response into PersonalInfoFragment's townData and townNames, then shows the
 * names as popup options.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class TownDataCallback extends OkGoListener{
    public final PersonalInfoFragment areaFragment;

    public TownDataCallback(PersonalInfoFragment areaFragment) {
        this.areaFragment = areaFragment;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean village = (ProvinceBean)o;
        if (village.status){
            // Both lists are cleared before refilling so their indices stay aligned: townNames[i]
            // is townData[i].name, and position-based selection relies on that.
            areaFragment.townNames.clear();//先清空
            areaFragment.townData.clear();
            areaFragment.townData.addAll(village.data);
            for (ProvinceBean.DataBean dataBean:areaFragment.townData){
                //界面上展示的是乡镇的name
                areaFragment.townNames.add(dataBean.name);
            }
            // An empty result shows a toast and returns instead of opening an empty popup.
            if (areaFragment.townNames.size()==0||areaFragment.townNames==null){
                ToastUtils.show(areaFragment.context,"暂无相关乡镇数据!");
                return;
            }
            // Nothing happens when status is false: no popup and no message.
            areaFragment.showTownOptions(areaFragment.townNames.toArray(new String[areaFragment.townNames.size()]));
        }
    }
}
