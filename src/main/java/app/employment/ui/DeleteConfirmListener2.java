/*
 * Confirm-button handler of the delete dialog opened by OperationMenuListener; it asks that menu's
 * fragment to delete the row last tapped in its list.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.ClickListener;

/**
 * 删除确认点击监听
 */
public class DeleteConfirmListener2 extends ClickListener {

    public final OperationMenuListener menu;

    public DeleteConfirmListener2(OperationMenuListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick() {
        FertilizerListFragment.requestDelete(menu.fragment);
    }

}
