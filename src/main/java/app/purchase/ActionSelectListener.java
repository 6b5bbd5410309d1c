/*
 * Routes a choice from an item's action popup: one fixed label reloads the item's form on the
 * fragment, and the other opens a confirmation dialog before deleting.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;

public class ActionSelectListener extends PopItemListener {
    /**
     * Package-private so DeleteConfirmListener can reach the fragment through this listener.
     */
    final SellFragment fragment;

    public ActionSelectListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onSelected(int position, String name) {
        if (name.equals("修改预售")) {
            fragment.loadStoragePriceForm();
        } else if (name.equals("删除预售")) {
            DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener(this));
        }
    }
}
