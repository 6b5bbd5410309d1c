/*
 * Handles the area-list reply for the data-collection screen. On a successful status it rebuilds
 * the activity's county list and the matching name list, then either opens the county popup or
 * shows a no-data toast.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class DataCollectAreaListener extends OkGoListener {

    public final DataCollectActivity activity;

    public DataCollectAreaListener(DataCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        ProvinceBean bean = (ProvinceBean) body;
        // When status is false, both lists stay as they were and nothing is shown.
        if (bean.status) {
            // Both lists are cleared before refilling so that names stay index-aligned with county
            // objects, because the county-select listener looks up an id by the popup index.
            DataCollectActivity.getCountyNames(activity).clear();
            DataCollectActivity.getCounties(activity).clear();
            DataCollectActivity.getCounties(activity).addAll(bean.data);
            for (ProvinceBean.DataBean dataBean:DataCollectActivity.getCounties(activity)) {
                DataCollectActivity.getCountyNames(activity).add(dataBean.name);
            }
            if (DataCollectActivity.getCountyNames(activity).size()!=0&&DataCollectActivity.getCountyNames(activity)!=null){
                activity.showCountyPopup(DataCollectActivity.getCountyNames(activity).toArray(new String[DataCollectActivity.getCountyNames(activity).size()]));
            }else {
                ToastUtils.show(activity,"暂无相关区县数据!");
            }
        }
    }

}
