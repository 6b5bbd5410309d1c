/*
 * Handles the bagging-list response for the presale screen. On a successful status it replaces the
 * activity's bag data list and its matching label list, then opens the bag dialog with the labels,
 * or shows a toast when the list is empty. A false status leaves both lists and the screen as they
 * were.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;
import com.melvoto.guoxintong.bean.BaggBean;

/**
 * 介绍：预售货物获取套袋数据列表监听
 */

public class AddSellPackagingResponse extends OkGoListener {

    public final AddSellActivity activity;

    public AddSellPackagingResponse(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast requires the response to be a BaggBean; any other type throws
        // ClassCastException.
        BaggBean baggBean = (BaggBean) response;
        if (baggBean.status){
            AddSellActivity.getBaggNames(activity).clear();
            AddSellActivity.getBaggs(activity).clear();
            AddSellActivity.getBaggs(activity).addAll(baggBean.data);
            // Labels are rebuilt from the data list after it is refilled, so label i in the dialog
            // array matches bag entry i.
            for (BaggBean.DataBean dataBean: AddSellActivity.getBaggs(activity)) {
                AddSellActivity.getBaggNames(activity).add(dataBean.label);
            }
            if (AddSellActivity.getBaggNames(activity).size() != 0 && AddSellActivity.getBaggNames(activity) != null){
                AddSellActivity.openBaggDialog(activity, AddSellActivity.getBaggNames(activity).toArray(new String[AddSellActivity.getBaggNames(activity).size()]));
            }else {
                ToastUtils.show(activity, "暂无相关套袋数据!");
            }
        }
    }
}
