/*
 * Acts on the option chosen in PesticideListFragment's row menu, using the row fields the fragment
 * recorded before opening it. The edit option opens AddItemFertilActivity with those fields. The
 * delete option first checks the remarks value stored in the session, then either shows a
 * no-permission toast or asks for confirmation through PesticideDeleteConfirmListener.
 */
package app.employment.ui;

import app.address.PrefsUtils;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;

// 农药条目操作菜单点击监听
public class PesticideItemMenuListener extends PopItemListener {
    // 持有对外层 PesticideListFragment 的引用，以便访问外部实例的方法和字段。
    public final PesticideListFragment fragment;

    public PesticideItemMenuListener(PesticideListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        // 处理 “修改” 操作
        if (item.equals("修改")) {
            // Options are matched by their label text, so these strings must equal the fragment's
            // actionOptions entries.
            PesticideListFragment.invokeOpenActivity(fragment, AddItemFertilActivity.class);
            // 处理“删除”操作
        } else if (item.equals("删除")) {
            // 检查会话中保存的 remarks 是否为 "caiji"
            if (!((String) PrefsUtils.get("session", "remarks", "")).equals("caiji")) {
                // Any stored remarks value other than caiji ends here with a toast and no request.
                ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                DialogUtils.getInstance().getMessage(fragment.context, "删除",
                        "确定要删除此项信息吗？", new PesticideDeleteConfirmListener(this));
            }
        }
    }
}
