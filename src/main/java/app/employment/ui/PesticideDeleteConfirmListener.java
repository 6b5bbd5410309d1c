/*
 * Confirm action of the delete dialog opened by PesticideItemMenuListener; it reaches the fragment
 * through that listener and starts deleteItem via invokeDeleteItem.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.ClickListener;

/**
 * 删除确认监听：用户确认删除后执行 DeleteItem 操作
 */
public class PesticideDeleteConfirmListener extends ClickListener {
    public final PesticideItemMenuListener menuListener;

    public PesticideDeleteConfirmListener(PesticideItemMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick() {
        PesticideListFragment.invokeDeleteItem(menuListener.fragment);
    }
}
