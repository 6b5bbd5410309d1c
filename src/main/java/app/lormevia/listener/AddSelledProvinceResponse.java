/*
 * Fills AddSelledActivity's province list and its parallel name list from a ProvinceBean reply,
 * then opens the province popup with those names. A reply whose status is false changes nothing
 * and opens no popup.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 描述: 省份数据处理
 */

public class AddSelledProvinceResponse extends OkGoListener{
    public final AddSelledActivity activity;

    public AddSelledProvinceResponse(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status){
            AddSelledActivity.getProvinceNames(activity).clear();//每次先清空一下数据源
            AddSelledActivity.getProvinces(activity).clear();//每次先清空一下数据源
            // Both lists are built from the same data in the same order, so a popup position maps
            // back to the right province id.
            AddSelledActivity.getProvinces(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : AddSelledActivity.getProvinces(activity)){
                AddSelledActivity.getProvinceNames(activity).add(dataBean.name);
            }
            // Unlike the village and type replies, this opens the popup even when the data is
            // empty, giving it an empty array.
            AddSelledActivity.openProvinceOptions(activity,AddSelledActivity.getProvinceNames(activity).toArray(new String[AddSelledActivity.getProvinceNames(activity).size()]));
        }
    }
}
