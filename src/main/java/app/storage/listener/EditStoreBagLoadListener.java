/*
 * Handles the bag reply on the store-edit screen. On success it replaces the activity's bag data
 * list with the reply's data and fills a label list in the same order. It then passes the labels
 * to the activity's bag-type selection, or shows a toast when there are none.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;
import com.melvoto.guoxintong.bean.BaggBean;

public class EditStoreBagLoadListener extends OkGoListener {

    public final EditStoreActivity activity;

    public EditStoreBagLoadListener(EditStoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override
    public void onResponse(Object response) {
        BaggBean bean = (BaggBean) response;
        // A status of false does nothing here: the lists keep their previous contents and no
        // selection opens.
        if (bean.status) {
            EditStoreActivity.getBaggNames(activity).clear();
            EditStoreActivity.getBaggs(activity).clear();
            EditStoreActivity.getBaggs(activity).addAll(bean.data);
            for (BaggBean.DataBean bagg : EditStoreActivity.getBaggs(activity)) {
                EditStoreActivity.getBaggNames(activity).add(bagg.label);
            }
            if (EditStoreActivity.getBaggNames(activity).size() == 0 || EditStoreActivity.getBaggNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关套袋数据!");
            } else {
                activity.selectBagType(EditStoreActivity.getBaggNames(activity).toArray(new String[EditStoreActivity.getBaggNames(activity).size()]));
            }

        }
    }
}
