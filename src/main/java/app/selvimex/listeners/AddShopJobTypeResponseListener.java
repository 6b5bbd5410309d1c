/*
 * Stores the server's type list in the activity's main type list and scans it for two entries, one
 * whose value mentions transaction amount and one that mentions transaction volume. Their ids are
 * saved through setFirstFruitName and setSecondFruitName for later use by the activity.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

/**
 * 类型列表响应回调（记录交易额、交易量对应的id）
 */
public class AddShopJobTypeResponseListener extends OkGoListener {
    public final AddShopActivity activity;

    public AddShopJobTypeResponseListener(AddShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean jobTypeBean = (JobTypeBean) response;
        // A false status leaves the stored list and both ids as they were.
        if (jobTypeBean.status) {
            AddShopActivity.getMainFruitTypes(activity).clear();
            AddShopActivity.getMainFruitTypes(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean jobTypeBean1 : AddShopActivity.getMainFruitTypes(activity)) {
                // The checks are exclusive: a value containing both words counts only as the
                // first, and when several entries match, the last one's id wins.
                if (jobTypeBean1.value.contains("交易额")) {
                    AddShopActivity.setFirstFruitName(activity, jobTypeBean1.id);
                } else if (jobTypeBean1.value.contains("交易量")) {
                    AddShopActivity.setSecondFruitName(activity, jobTypeBean1.id);
                }
            }
        }
    }
}
