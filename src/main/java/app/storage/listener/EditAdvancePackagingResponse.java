/*
 * Loads bagging options for the advance edit screen. On a successful status it replaces the bag
 * data list and rebuilds the label list from each entry's label. It then opens the sack-type
 * popup, or shows a toast when no bags came back. A false status leaves the lists untouched.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.BaggBean;

/**
 * 介绍：编辑界面获取套袋数据监听
 */

public class EditAdvancePackagingResponse extends OkGoListener {

    public final EditAdvanceActivity activity;

    public EditAdvancePackagingResponse(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        BaggBean baggBean = (BaggBean) response;
        if (baggBean.status){
            EditAdvanceActivity.getBagNameList(activity).clear();
            EditAdvanceActivity.getBagDataList(activity).clear();
            // Both lists are cleared before refilling, so repeated requests do not pile up
            // duplicates, and label i keeps matching bag entry i.
            EditAdvanceActivity.getBagDataList(activity).addAll(baggBean.data);
            for (BaggBean.DataBean dataBean: EditAdvanceActivity.getBagDataList(activity)) {
                EditAdvanceActivity.getBagNameList(activity).add(dataBean.label);
            }
            if (EditAdvanceActivity.getBagNameList(activity).size() != 0 && EditAdvanceActivity.getBagNameList(activity) != null){
                activity.showSackTypePopup(EditAdvanceActivity.getBagNameList(activity).toArray(new String[EditAdvanceActivity.getBagNameList(activity).size()]));
            }else {
                ToastUtils.show(activity, "暂无相关套袋数据!");
            }
        }
    }
}
