/*
 * Dialog button action that opens AddBaseMessageActivity, for a role matching 果库, from the
 * activity of the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/*
 完善果库
 */
public class OpenStorageBaseClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenStorageBaseClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // Same target as OpenAddBaseCoopClick; only the calling branch differs.
        parent.lormeviaActivity.openActivity(AddBaseMessageActivity.class);
    }
}
