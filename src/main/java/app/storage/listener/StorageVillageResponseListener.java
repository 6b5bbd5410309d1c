/*
 * Handles a village-list reply for AddStorageMessageActivity. On a true status it replaces the
 * village records and builds the name list from each record's name in the same order. It then
 * either shows a toast because none exist or opens the picker through openVillagePicker. Both
 * lists must stay aligned, because StorageCitySelectListener3 maps a picked position back to a
 * record id through the village records.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class StorageVillageResponseListener extends OkGoListener {
    public final AddStorageMessageActivity activity;
    public StorageVillageResponseListener(AddStorageMessageActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        ProvinceBean provinceBean=(ProvinceBean)t;
        if(provinceBean.status){
            // Clearing first drops entries left from a previous request.
            AddStorageMessageActivity.getVillageNames(activity).clear();
            AddStorageMessageActivity.getVillages(activity).clear();
            AddStorageMessageActivity.getVillages(activity).addAll(provinceBean.data);
            for(ProvinceBean.DataBean b:AddStorageMessageActivity.getVillages(activity)) AddStorageMessageActivity.getVillageNames(activity).add(b.name);
            if(AddStorageMessageActivity.getVillageNames(activity).size()==0||AddStorageMessageActivity.getVillageNames(activity)==null){
                ToastUtils.show(activity,"暂无相关村庄数据!");
            }else{
                AddStorageMessageActivity.openVillagePicker(activity,AddStorageMessageActivity.getVillageNames(activity).toArray(new String[AddStorageMessageActivity.getVillageNames(activity).size()]));
            }
        }
    }
}
