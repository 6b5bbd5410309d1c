/*
 * Handles a job-type reply for EditSellActivity and feeds it into the target picker. On a true
 * status the spec records are replaced, and each record's value, not its label, is added to the
 * storage name list in the same order. An empty list shows a toast; otherwise selectTarget gets
 * the names as an array. A false status produces no feedback.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditSellJobTypeResponse extends OkGoListener {
    public final EditSellActivity activity;
    public EditSellJobTypeResponse(EditSellActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        JobTypeBean bean=(JobTypeBean)t;
        if(bean.status){
            EditSellActivity.getStorageNames(activity).clear();
            EditSellActivity.getSpecs(activity).clear();
            EditSellActivity.getSpecs(activity).addAll(bean.data);
            for(JobTypeBean.DataBean data:EditSellActivity.getSpecs(activity)) EditSellActivity.getStorageNames(activity).add(data.value);
            if(EditSellActivity.getStorageNames(activity).size()==0||EditSellActivity.getStorageNames(activity)==null){
                ToastUtils.show(activity,"暂无相关销售对象数据!");
            }else{
                activity.selectTarget(EditSellActivity.getStorageNames(activity).toArray(new String[EditSellActivity.getStorageNames(activity).size()]));
            }
        }
    }
}
