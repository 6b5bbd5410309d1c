/*
 * Handles a city-list reply for AddBaseMessageActivity. When status is true it replaces the
 * activity's city records and its city name list, adding names in record order. It then either
 * shows a toast because no city exists or opens the city picker with those names. Names and
 * records share indexes, which BaseMessageCitySelectListener relies on when it maps a pick back to
 * an id.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class BaseMessageCityResponse extends OkGoListener {
    public final AddBaseMessageActivity activity;
    public BaseMessageCityResponse(AddBaseMessageActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        ProvinceBean bean=(ProvinceBean) t;
        if(bean.status){
            // Both lists are cleared first, so a repeated request does not append duplicates.
            AddBaseMessageActivity.getCityNames(activity).clear();
            AddBaseMessageActivity.getCityList(activity).clear();
            AddBaseMessageActivity.getCityList(activity).addAll(bean.data);
            for(ProvinceBean.DataBean data:AddBaseMessageActivity.getCityList(activity))
                AddBaseMessageActivity.getCityNames(activity).add(data.name);
            if(AddBaseMessageActivity.getCityNames(activity).size()==0||AddBaseMessageActivity.getCityNames(activity)==null){
                ToastUtils.show(activity,"暂无相关城市数据!");
            }else{
                AddBaseMessageActivity.invokeShowCityDialog(activity,AddBaseMessageActivity.getCityNames(activity).toArray(new String[AddBaseMessageActivity.getCityNames(activity).size()]));
            }
        }
    }
}
