/*
 * Dispatches a choice from PriceDetailFragment's row action popup. The edit label loads the
 * record's detail, and the delete label first asks for confirmation in a dialog.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;

public class ItemActionListener extends PopItemListener {
    public final PriceDetailFragment fragment;

    public ItemActionListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        // Matching uses the exact label text, not the position. A label equal to neither string
        // does nothing.
        if (item.equals("修改销售")) {
            PriceDetailFragment.loadDetail(fragment);
        } else if (item.equals("删除销售")) {
            // Passing this lets DeleteConfirmListener2 reach the fragment through its listener
            // field once the user confirms.
            DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener2(this));
        }
    }
}
