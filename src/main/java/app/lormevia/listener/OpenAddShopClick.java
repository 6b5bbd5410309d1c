/*
 * Dialog button action that opens AddShopActivity, for a role matching 专卖店, from the activity of
 * the RoleResponseListener that built it.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/*
  跳转到增加专卖店页面
 */
public class OpenAddShopClick extends ClickListener {
    public final RoleResponseListener parent;

    public OpenAddShopClick(RoleResponseListener listener) {
        super();
        parent = listener;
    }

    @Override
    public void onClick() {
        // The parent listener is kept only to reach its lormeviaActivity field.
        parent.lormeviaActivity.openActivity(AddShopActivity.class);
    }
}
