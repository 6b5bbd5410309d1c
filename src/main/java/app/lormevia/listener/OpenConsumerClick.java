/*
 * Dialog button action that opens ConsumerActivity, for a role matching 消费者, from the activity of
 * the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

/*
   跳转到增加消费者页面
 */
public class OpenConsumerClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenConsumerClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // The parent listener is kept only to reach its lormeviaActivity field.
        parent.lormeviaActivity.openActivity(ConsumerActivity.class);
    }
}
