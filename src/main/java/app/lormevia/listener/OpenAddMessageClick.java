/*
 * Dialog button action that opens AddMessageActivity, for a role matching 种植户, from the activity
 * of the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

/*
 跳转到增加种植户的页面
 */
public class OpenAddMessageClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenAddMessageClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // The parent listener is kept only to reach its lormeviaActivity field.
        parent.lormeviaActivity.openActivity(AddMessageActivity.class);
    }
}
