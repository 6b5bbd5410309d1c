/*
 * Reacts to the popup menu of one supply-list row, identified by demandId: the "修改" entry opens
 * the edit form for that row, the "删除" entry asks for confirmation first, and any other text does
 * nothing.
 */
package app.job;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.DemandBean;

public class DemandItemMenuListener extends PopItemListener {

    public final SupplyListFragment fragment;
    public final String demandId;

    public DemandItemMenuListener(SupplyListFragment fragment, String demandId) {
        this.fragment = fragment;
        this.demandId = demandId;
    }

    @Override
    public void onSelected(int position, String text) {
        if (text.equals("修改")) {
            // position refers to the popup entry; the tapped row is found by its id.
            DemandBean.ListBean item = null;
            for (DemandBean.ListBean row : SupplyListFragment.getSupplyList(fragment)) {
                // The loop keeps the last row whose id matches, and that row's totalType goes to
                // requestSupplyForm.
                item = demandId.equals(row.id) ? row : item;
            }
            fragment.requestSupplyForm(demandId, item.totalType);
        } else if (text.equals("删除")) {
            // Nothing is deleted here; the request is only sent if the user confirms through
            // DemandDeleteConfirmListener.
            DialogUtils.getInstance().getMessage(fragment.context, "删除",
                    "确定要删除此项信息吗？",
                    new DemandDeleteConfirmListener(this));
        }
    }
}
