/*
 * Network callback that appends a TreeBean response's list to TreeActivity's data list and
 * refreshes the adapter. Existing rows are never cleared here, so responses accumulate.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeActivity;
import com.melvoto.guoxintong.bean.TreeBean;

public class TreeListListener2 extends OkGoListener {
    public final TreeActivity activity;

    public TreeListListener2(TreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        TreeBean bean = (TreeBean) response;
        TreeActivity.getDataList(activity).addAll(bean.list);
        TreeActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
