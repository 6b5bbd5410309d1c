/*
 * Left drawer popup built from my_drawer_popup. onCreate wires three rows to activity launches,
 * then posts three requests that all share one empty parameter map. Each response callback fills
 * its own header view: the avatar, the comment count or the praise count. Every click and response
 * listener keeps a reference to the popup and looks up views on it, so they all rely on onCreate
 * having inflated the layout first.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.core.DrawerPopupView;
import app.address.BigDataRequestLite;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ComentBean;
import com.melvoto.guoxintong.bean.PriseBean;
import com.melvoto.guoxintong.bean.UserDataBean;

import java.util.HashMap;

public class MyDrawerPopup extends DrawerPopupView {

    public MyDrawerPopup(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_video).setOnClickListener(new LaunchAddVideoListener(this));
        findViewById(R.id.ll_opus).setOnClickListener(new LaunchOpusListener(this));
        findViewById(R.id.ll_message).setOnClickListener(new LaunchMessageListener(this));
        //initialize the user data.
        HashMap<String, String> map = new HashMap<>();
        // The requests are independent of each other, and each listener touches only its own view.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/userInfo", map, UserDataBean.class, new UserInfoListener(this));
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getCommentInfo", map, ComentBean.class, new CommentCountListener(this));
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getPraiseInfo", map, PriseBean.class, new PraiseCountListener(this));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.my_drawer_popup;
    }

    public final void launchActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(getContext(), clazz);
        // Android requires this flag when startActivity is called from a context that is not an
        // Activity, and the popup's context is not guaranteed to be one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Static bridge that the three launch listeners call to reach launchActivity.
     */
    public static void openActivity(MyDrawerPopup drawLeftPopup, Class aClass) {
        drawLeftPopup.launchActivity(aClass);
    }
}
