/*
 * Handles the county query reply for AddBaseMessageActivity. When the reply's status is true, it
 * replaces the activity's county records and county names with the returned data. It then either
 * shows a toast when no names came back or opens the county dialog with the names as an array. A
 * reply whose status is false changes nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.List;

/**
 * 查询区县
 */
public class AddBaseRegionResponse extends OkGoListener {
    public final AddBaseMessageActivity activity;

    public AddBaseRegionResponse(AddBaseMessageActivity addBaseMessageActivity) {
        this.activity = addBaseMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        ProvinceBean bean = (ProvinceBean) t;
        if (bean.status) {
            // Both lists are cleared first, so a repeated query replaces the earlier counties
            // instead of appending to them.
            AddBaseMessageActivity.getCountyNames(activity).clear();
            AddBaseMessageActivity.getCountyList(activity).clear();

            AddBaseMessageActivity.getCountyList(activity).addAll(bean.data);
            // Names are copied in list order, so entry i in the dialog matches county record i.
            for (ProvinceBean.DataBean dataBean : (List<ProvinceBean.DataBean>) AddBaseMessageActivity.getCountyList(activity)) {
                AddBaseMessageActivity.getCountyNames(activity).add(dataBean.name);
            }
            //拿到区县数据  填充到  区县通用弹窗
            if (AddBaseMessageActivity.getCountyNames(activity).size() == 0|| AddBaseMessageActivity.getCountyNames(activity) == null)
            {
                ToastUtils.show(activity,"暂无相关区县数据!");
            }else {
                AddBaseMessageActivity.invokeShowCountyDialog(activity, (String[]) AddBaseMessageActivity.getCountyNames(activity).toArray(new String[AddBaseMessageActivity.getCountyNames(activity).size()]));
            }
        }
    }
}
