/*
 * Dialog button handler created by LorreRiaTypeResponseListener for the 技术能人 role branch. It opens
 * AddTepersonActivity from the owner's LorreRiaActivity through the activity's static openPage
 * helper.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;

public class LorreRiaAddTeacherClickListener extends ClickListener {
    public final LorreRiaTypeResponseListener owner;

    public LorreRiaAddTeacherClickListener(LorreRiaTypeResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        LorreRiaActivity.openPage(owner.activity, AddTepersonActivity.class);
    }
}
