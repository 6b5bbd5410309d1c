package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;
import com.melvoto.guoxintong.bean.KindBean;

/**
 * Fills the variety lists from the reply's varietyList and opens the variety picker; a false
 * status changes nothing.
 */
public class FoodVarietyResponseListener extends OkGoListener {
    public final EditFoodActivity activity;

    public FoodVarietyResponseListener(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        KindBean bean=(KindBean) response;
        if (bean.status){
            // Cleared first so a repeat request replaces the list rather than appending to it.
            activity.getVarietyNames().clear();
            activity.getVarietyBeans().clear();
            activity.getVarietyBeans().addAll(bean.data.varietyList);

            // Names follow bean order, so picker positions map straight onto beans.
            for (KindBean.DataBean.VarietyListBean item : activity.getVarietyBeans()) {
                activity.getVarietyNames().add(item.value);
            }

            // An empty list shows a notice instead of an empty picker.
            if(activity.getVarietyNames().size()==0||activity.getVarietyNames()==null){
                ToastUtils.show(activity,"暂无相关品种数据!");
            }else{
                activity.showVarietyPickerFor(activity.getVarietyNames().toArray(new String[activity.getVarietyNames().size()]));
            }
        }
    }


}
