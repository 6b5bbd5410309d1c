/*
 * Handles the village reply for AddSelledActivity. It rebuilds the village list and its parallel
 * name list from a ProvinceBean, then either shows a toast when there are no villages or opens the
 * village popup with the names. A reply with a false status is ignored.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 描述: 村庄数据处理
 */

public class AddSelledVillageResponse extends OkGoListener{
    public final AddSelledActivity activity;

    public AddSelledVillageResponse(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status){
            // Both lists are emptied first, so a second lookup replaces the earlier villages
            // instead of appending to them.
            AddSelledActivity.getVillageNames(activity).clear();//每次先清空一下数据源
            AddSelledActivity.getVillages(activity).clear();//每次先清空一下数据源
            AddSelledActivity.getVillages(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean : AddSelledActivity.getVillages(activity)){
                AddSelledActivity.getVillageNames(activity).add(dataBean.name);
            }
            // When there are no names the popup is not opened; an empty data array gives size 0,
            // so only the toast appears.
            if (AddSelledActivity.getVillageNames(activity).size()==0||AddSelledActivity.getVillageNames(activity)==null){
                ToastUtils.show(activity,"暂无相关村庄数据!");
            }else {
                AddSelledActivity.openVillageOptions(activity,AddSelledActivity.getVillageNames(activity).toArray(new String[AddSelledActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
