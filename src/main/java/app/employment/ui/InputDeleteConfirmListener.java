/*
 * Runs when the delete dialog is confirmed: it reaches the fragment through the menu listener's
 * owner field and calls AuxiliaryProductFragment.invokeDelete on it.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.ClickListener;

/**
 * 删除确认监听：用户确认删除后执行 DeleteItem 操作
 */
public class InputDeleteConfirmListener extends ClickListener {
    public final FertilItemMenuListener menuListener;

    public InputDeleteConfirmListener(FertilItemMenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick() {
        AuxiliaryProductFragment.invokeDelete(menuListener.owner);
    }
}
