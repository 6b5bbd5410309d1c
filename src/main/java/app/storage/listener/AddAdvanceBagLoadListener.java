/*
 * Handles the server reply for bag options on the add-advance screen. On success it replaces the
 * activity's bag data list with the reply's data and rebuilds a label list in the same order. It
 * then opens the bag picker with those labels, or shows a toast when there are none.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.bean.BaggBean;

public class AddAdvanceBagLoadListener extends OkGoListener {

    public final AddAdvanceActivity activity;

    public AddAdvanceBagLoadListener(AddAdvanceActivity advanceActivity) {
        this.activity = advanceActivity;
    }

    @Override
    public void onResponse(Object response) {
        BaggBean bean = (BaggBean) response;
        if (bean.status) {
            // Both lists are cleared before filling, so a repeated load of 3 items leaves 3 labels
            // rather than 6. A reply whose status is false leaves both lists unchanged and opens
            // nothing.
            AddAdvanceActivity.getBaggNames(activity).clear();
            AddAdvanceActivity.getBaggList(activity).clear();
            AddAdvanceActivity.getBaggList(activity).addAll(bean.data);
            for (BaggBean.DataBean bagg : AddAdvanceActivity.getBaggList(activity)) {
                AddAdvanceActivity.getBaggNames(activity).add(bagg.label);
            }
            if (AddAdvanceActivity.getBaggNames(activity).size() == 0 || AddAdvanceActivity.getBaggNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关套袋数据!");
            } else {
                AddAdvanceActivity.openBaggPicker(activity, AddAdvanceActivity.getBaggNames(activity).toArray(new String[AddAdvanceActivity.getBaggNames(activity).size()]));
            }
        }
    }
}
