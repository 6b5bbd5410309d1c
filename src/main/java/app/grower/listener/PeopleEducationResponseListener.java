/*
 * Handles the education-level options response for the people-editing screen. When the status is
 * true, it refills the activity's degree beans and a parallel list of their values. It then either
 * shows a toast saying there is no education data or opens the education popup with those values.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditPeopleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class PeopleEducationResponseListener extends OkGoListener {
    public final EditPeopleActivity activity;

    public PeopleEducationResponseListener(EditPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean=(JobTypeBean) response;
        if (bean.status){
            // Both lists are emptied before refilling, so repeated requests do not duplicate
            // options. A false status leaves them unchanged.
            activity.degreeNames.clear();
            activity.degreeBeans.clear();
            activity.degreeBeans.addAll(bean.data);

            // Values are added in bean order, so popup position i matches degree bean i.
            for (JobTypeBean.DataBean item : activity.degreeBeans) {
                activity.degreeNames.add(item.value);
            }

            if(activity.degreeNames.size()==0||activity.degreeNames==null){
                ToastUtils.show(activity,"暂无相关学历类型数据!");
            }else{
                // The names are copied into a String[] of exactly their count for the popup.
                activity.showEduPopup(activity.degreeNames.toArray(new String[activity.degreeNames.size()]));
            }
        }
    }


}
