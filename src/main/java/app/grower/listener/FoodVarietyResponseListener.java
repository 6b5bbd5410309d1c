/*
 * Handles the variety-options response for the food-editing screen. When the status is true, it
 * refills the variety beans from the nested data.varietyList and builds a parallel list of their
 * values. It then either shows a toast saying there is no variety data or opens the variety
 * picker.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;
import com.melvoto.guoxintong.bean.KindBean;

public class FoodVarietyResponseListener extends OkGoListener {
    public final EditFoodActivity activity;

    public FoodVarietyResponseListener(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        KindBean bean=(KindBean) response;
        if (bean.status){
            EditFoodActivity.getVarietyNames(activity).clear();
            EditFoodActivity.getVarietyBeans(activity).clear();
            // The entries come from bean.data.varietyList, not from bean.data itself, so both data
            // and its list must be present when the status is true.
            EditFoodActivity.getVarietyBeans(activity).addAll(bean.data.varietyList);

            for (KindBean.DataBean.VarietyListBean item : EditFoodActivity.getVarietyBeans(activity)) {
                // Values are appended in bean order, keeping name i aligned with variety bean i.
                EditFoodActivity.getVarietyNames(activity).add(item.value);
            }

            if(EditFoodActivity.getVarietyNames(activity).size()==0||EditFoodActivity.getVarietyNames(activity)==null){
                ToastUtils.show(activity,"暂无相关品种数据!");
            }else{
                // The picker gets a String[] sized exactly to the collected names.
                EditFoodActivity.showVarietyPickerFor(activity, EditFoodActivity.getVarietyNames(activity).toArray(new String[EditFoodActivity.getVarietyNames(activity).size()]));
            }
        }
    }


}
