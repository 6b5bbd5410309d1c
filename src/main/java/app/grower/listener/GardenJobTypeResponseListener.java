/*
 * Handles the job-type options response for the garden-editing screen. When the status is true, it
 * refills the activity's job-type beans and a parallel list of their values. It then either shows
 * a toast saying there is no job-type data or opens the job-type picker with those values.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditGardenActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class GardenJobTypeResponseListener extends OkGoListener {

    public final EditGardenActivity activity;

    public GardenJobTypeResponseListener(EditGardenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean=(JobTypeBean) response;
        if (bean.status){
            // Clearing first keeps a repeated request from appending a second copy of every
            // option. A false status skips the refresh entirely.
            EditGardenActivity.getJobTypeNames(activity).clear();
            EditGardenActivity.getJobTypes(activity).clear();
            EditGardenActivity.getJobTypes(activity).addAll(bean.data);

            for (JobTypeBean.DataBean item : EditGardenActivity.getJobTypes(activity)) {
                // The value field of each entry becomes its display text, in bean order, so picker
                // position i matches job-type bean i.
                EditGardenActivity.getJobTypeNames(activity).add(item.value);
            }

            if(EditGardenActivity.getJobTypeNames(activity).size()==0||EditGardenActivity.getJobTypeNames(activity)==null){
                ToastUtils.show(activity,"暂无相关用工类型数据!");
            }else{
                // The names are turned into a String[] of exactly their count and handed to the
                // static picker helper.
                EditGardenActivity.showJobTypePickerFor(activity, EditGardenActivity.getJobTypeNames(activity).toArray(new String[EditGardenActivity.getJobTypeNames(activity).size()]));
            }
        }
    }


}
