/*
 * Handles a bag-type list reply for EditSellActivity. On a true status it replaces the bag records
 * and collects each record's label into the name list in the same order. It then passes those
 * names to selectBagType, or shows a toast when the list is empty. A false status is ignored
 * without feedback.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.BaggBean;

public class EditSellBagListResponse extends OkGoListener {
    public final EditSellActivity activity;
    public EditSellBagListResponse(EditSellActivity act){activity=act;}
    @Override
    public void onResponse(Object t) {
        BaggBean bean=(BaggBean)t;
        if(bean.status){
            // Clearing both lists first keeps repeated requests from stacking entries.
            EditSellActivity.getBaggNames(activity).clear();
            EditSellActivity.getBaggs(activity).clear();
            EditSellActivity.getBaggs(activity).addAll(bean.data);
            for(BaggBean.DataBean data:EditSellActivity.getBaggs(activity)) EditSellActivity.getBaggNames(activity).add(data.label);
            if(EditSellActivity.getBaggNames(activity).size()==0||EditSellActivity.getBaggNames(activity)==null){
                ToastUtils.show(activity,"暂无相关套袋数据!");
            }else{
                activity.selectBagType(EditSellActivity.getBaggNames(activity).toArray(new String[EditSellActivity.getBaggNames(activity).size()]));
            }
        }
    }
}
