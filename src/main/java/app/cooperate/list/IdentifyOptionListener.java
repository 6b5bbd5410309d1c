/*
 * Handles a certification row's popup choice: the edit label opens the certification editor with
 * the tapped row's stored fields, and the delete label first shows a confirmation dialog whose
 * confirm action sends the delete. Any other name does nothing.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;

public class IdentifyOptionListener extends PopItemListener {
    public final IdentifyFragment fragment;

    public IdentifyOptionListener(IdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String name) {
        if (name.equals("修改")) {
            IdentifyFragment.openActivity(fragment, AddIdentifyActivity.class);
        }else if (name.equals("删除")) {
            DialogUtils.getInstance().getMessage(fragment.context, "删除", "确定要删除此项信息吗？", new IdentifyDeleteConfirmListener(this));
        }
    }
}
