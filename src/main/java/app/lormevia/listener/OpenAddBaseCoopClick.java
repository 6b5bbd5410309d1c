/*
 * Dialog button action that opens AddBaseMessageActivity, for a role matching 合作社, from the
 * activity of the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/*
  完善合作社信息
 */
public class OpenAddBaseCoopClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenAddBaseCoopClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // Same target as OpenStorageBaseClick; only the calling branch differs.
        parent.lormeviaActivity.openActivity(AddBaseMessageActivity.class);
    }
}
