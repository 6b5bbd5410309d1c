/*
 * Dialog button action that opens AddTepersonActivity, for a role matching 技术能人, from the activity
 * of the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

/*
  跳转到增加技术人员
 */
public class OpenAddPersonClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenAddPersonClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // The parent listener is kept only to reach its lormeviaActivity field.
        parent.lormeviaActivity.openActivity(AddTepersonActivity.class);
    }
}
