/*
 * Stores the server's type list in the activity's type list and builds a matching array of type
 * values, which is handed to the activity as its fruit names. No picker is opened here; the array
 * is only kept for later use.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 类型列表响应回调（填充类型名称列表）
 */
public class AddShopTypeResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopTypeResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        // A false status leaves both the list and the names array unchanged.
        if (jobTypeBean.status) {
            AddShopActivity.getFruitTypeNames(activity).clear();
            AddShopActivity.getFruitTypes(activity).clear();
            AddShopActivity.getFruitTypes(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean jobTypeBean1 : AddShopActivity.getFruitTypes(activity)) {
                // Names are added in list order, so position n in the names array matches entry n
                // in the type list.
                AddShopActivity.getFruitTypeNames(activity).add(jobTypeBean1.value);
            }
            // The array is sized from the names list, e.g. three types give a three-element array.
            AddShopActivity.setFruitNames(activity, AddShopActivity.getFruitTypeNames(activity).toArray(new String[AddShopActivity.getFruitTypeNames(activity).size()]));
        }
    }
}
