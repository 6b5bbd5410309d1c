/*
 * Handles a pick in the storage popup on EditSellActivity. It shows the chosen label and stores
 * the storage id read from the nested storageInfo of the record at the picked position.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

/**
 * 点击仓库
 */
public class EditSellStorageSelect extends PopItemListener {
    public final EditSellActivity activity;

    public EditSellStorageSelect(EditSellActivity editSellActivity) {
        this.activity = editSellActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        EditSellActivity.getStorageNameText(activity).setText(string);
        // The position indexes the storage list, so the options must have been built from that
        // list in order.
        EditSellActivity.setStorageId(activity,((StoragesInfoBean.DataBean) EditSellActivity.getStorages(activity).get(position)).storageInfo.id);
    }

}
