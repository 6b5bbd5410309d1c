/*
 * Handles a town lookup for the add screen by rebuilding the activity's town beans and names from
 * the response and then opening the town options with the names. A false status does nothing, and
 * an empty result shows a toast instead of the options.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * Holds the screen whose town lists it fills, and each response replaces those lists rather than
 * appending to them.
 */
public class TownListListener extends OkGoListener {
    public final AddSelledActivity activity;

    public TownListListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        ProvinceBean response = (ProvinceBean) o;
        if (response.status) {
            // Get town name list
            AddSelledActivity.getTownNames(activity).clear();
            // Clearing names and beans together, then refilling the names from the beans in order,
            // keeps index i of the options pointing at the bean at index i.
            AddSelledActivity.getTowns(activity).clear();
            AddSelledActivity.getTowns(activity).addAll(response.data);
            
            for (ProvinceBean.DataBean areaBean : AddSelledActivity.getTowns(activity)) {
                AddSelledActivity.getTownNames(activity).add(areaBean.name);
            }
            
            // Show town selection popup
            if(AddSelledActivity.getTownNames(activity).size()==0||AddSelledActivity.getTownNames(activity)==null){
                ToastUtils.show(activity,"暂无相关乡镇数据!");
            }else{
                // The options get a String array copy of the names, sized to the list.
                AddSelledActivity.openTownOptions(activity, AddSelledActivity.getTownNames(activity).toArray(new String[AddSelledActivity.getTownNames(activity).size()]));
            }
        }
    }
}
