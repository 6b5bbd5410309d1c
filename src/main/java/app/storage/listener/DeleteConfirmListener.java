/*
 * Runs when the delete confirmation dialog built by StoreMenuListener is accepted, asking the list
 * activity held by that menu listener to delete the item.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;

/**
 * 按钮监听器
 */

public class DeleteConfirmListener extends ClickListener {

    public final StoreMenuListener menuListener;

    public DeleteConfirmListener(StoreMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick() {
        menuListener.activity.deleteItem();
    }
}
