/*
 * Dialog button handler created by LorreRiaTypeResponseListener for the 种植户 role branch. It opens
 * AddMessageActivity from the owner's LorreRiaActivity through the activity's static openPage
 * helper.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

public class LorreRiaAddMessageClickListener extends ClickListener {
    public final LorreRiaTypeResponseListener owner;

    public LorreRiaAddMessageClickListener(LorreRiaTypeResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        LorreRiaActivity.openPage(owner.activity, AddMessageActivity.class);
    }
}
