/*
 * Handles the save reply for the shop edit screen. On success it records a marker string on the
 * application object, closes the activity and plays the pre_in/pre_out transition. On failure it
 * shows the server's message as a toast and keeps the screen open.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditShopSaveResponse extends OkGoListener {
    public final EditShopActivity activity;

    public EditShopSaveResponse(EditShopActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(Object s) {
        SaveBean sb=(SaveBean)s;
        if(sb.status){
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // Android applies this animation only when the override follows finish(), so the two
            // calls must stay in this order.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        }else{
            ToastUtils.show(activity,sb.message);
        }
    }
}
