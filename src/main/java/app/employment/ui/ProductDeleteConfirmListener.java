/*
 * Confirm-button handler of the delete dialog opened by ProductOperationMenuListener; it passes
 * that menu's FertilizerListFragment2 to invokeDeleteItem.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.ClickListener;

/**
 * 删除确认回调
 */
public class ProductDeleteConfirmListener extends ClickListener {

    public final ProductOperationMenuListener menu;

    public ProductDeleteConfirmListener(ProductOperationMenuListener menu) {
        this.menu = menu;
    }

    @Override
    public void onClick() {
        FertilizerListFragment2.invokeDeleteItem(menu.fragment);
    }

}
