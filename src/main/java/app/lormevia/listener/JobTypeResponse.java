/*
 * Handles a type lookup for AddSelledActivity. It refills the type item list and name list, then
 * either shows a toast that there is no data or opens the options popup for the jobType given at
 * construction. One list pair serves every jobType, so each reply replaces the items of the
 * previous one.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class JobTypeResponse extends OkGoListener{
    public final AddSelledActivity activity;
    public final String jobType;

    public JobTypeResponse(AddSelledActivity activity, String jobType) {
        this.activity = activity;
        this.jobType = jobType;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        if (bean.status){
            //每次先清除数据源
            AddSelledActivity.getTypeNames(activity).clear();
            AddSelledActivity.getTypeItems(activity).clear();
            AddSelledActivity.getTypeItems(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : AddSelledActivity.getTypeItems(activity)){
                // Names are taken from each item's value field, in list order, so a popup position
                // lines up with getTypeItems.
                AddSelledActivity.getTypeNames(activity).add(dataBean.value);
            }
            if (AddSelledActivity.getTypeNames(activity).size()==0||AddSelledActivity.getTypeNames(activity)==null){
                ToastUtils.show(activity,"暂无相关数据!");
            }else {
                // jobType is passed on unchanged, so the popup that opens belongs to the same type
                // that was requested.
                AddSelledActivity.openOptions(activity,jobType,AddSelledActivity.getTypeNames(activity).toArray(new String[AddSelledActivity.getTypeNames(activity).size()]));
            }
        }

    }
}
