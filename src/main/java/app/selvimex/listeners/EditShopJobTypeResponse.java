/*
 * Handles the job type reply for the shop edit screen. On a true status it replaces the cached job
 * type beans and rebuilds the names from each bean's value. It then stores those names as the
 * fruit type name array; a false status leaves all of this untouched.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditShopJobTypeResponse extends OkGoListener {
    public final EditShopActivity activity;

    public EditShopJobTypeResponse(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        JobTypeBean jb=(JobTypeBean)s;
        if(jb.status){
            EditShopActivity.getJobTypeNames(activity).clear();
            EditShopActivity.getJobTypeList(activity).clear();
            EditShopActivity.getJobTypeList(activity).addAll(jb.data);
            for(JobTypeBean.DataBean jtb:EditShopActivity.getJobTypeList(activity)){
                EditShopActivity.getJobTypeNames(activity).add(jtb.value);
            }
            // The array is built from the name list just filled, so it holds one entry per bean,
            // in the same order.
            EditShopActivity.setFruitTypeNames(activity,EditShopActivity.getJobTypeNames(activity).toArray(new String[EditShopActivity.getJobTypeNames(activity).size()]));
        }
    }
}
