/*
 * Dispatches the action chosen from a supervise entry's popup. One option opens the add form.
 * Another opens a confirmation dialog whose confirm action is DeleteConfirmListener. Any other
 * option is ignored.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.AddSuperviseActivity;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;

public class SuperviseItemSelectListener extends PopItemListener {

    public final SuperviseActivity activity;

    public SuperviseItemSelectListener(SuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        if (s.equals("修改")) {
            SuperviseActivity.startActivityFrom(activity, AddSuperviseActivity.class);
        } else if (s.equals("删除")) {
            // The dialog keeps this listener, so the confirm step can reach the same activity.
            DialogUtils.getInstance().getMessage(activity, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener(this));
        }
    }
}
