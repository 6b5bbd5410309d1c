/*
 * Acts on the edit/delete popup shown for a tapped supply row by matching the chosen text. Edit
 * starts the form fetch for the row's id and type. Delete opens a confirm dialog and passes this
 * listener on, so the confirm callback can read the public fragment and itemId fields.
 */
package app.job;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.bean.SupplyBean;

/**
 * 供求信息条目的点击菜单监听器：分别处理"修改"和"删除"操作
 */
public class SupplyItemMenuListener extends PopItemListener {

    /** 持有外层SupplyListFragment2的引用，方便回调外层方法 */
    public final SupplyListFragment2 fragment;

    /** 被操作供求信息的ID */
    public final String itemId;

    public SupplyItemMenuListener(SupplyListFragment2 fragment, String itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onSelected(int position, String text) {
        // These literals must match SupplyListFragment2.menuItems exactly. Any other text does
        // nothing.
        if (text.equals("修改")) {
            // 先按ID加载表单数据，
            // 该请求完成后由 SupplyFormCallback 查询地区名后再跳转编辑页
            SupplyBean.ListBean item = null;
            // Scans the whole list and keeps the last row whose id equals itemId. For example, ids
            // [a, b, c] with itemId b leave item set to row b.
            for (SupplyBean.ListBean row : SupplyListFragment2.getDataList(fragment)) {
                item = itemId.equals(row.id) ? row : item;
            }
            // totalType comes from the tapped row, found by its id (position is the menu entry).
            SupplyListFragment2.fetchSupplyForm(fragment, itemId, item.totalType);

        } else if (text.equals("删除")) {
            // 弹出确认删除对话框
            DialogUtils.getInstance().getMessage(
                    fragment.context,
                    "删除",
                    "确定要删除此项信息吗？",
                    new SupplyClickListener(this)
            );
        }
    }
}
