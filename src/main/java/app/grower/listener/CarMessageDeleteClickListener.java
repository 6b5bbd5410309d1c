/*
 * Confirm callback for the delete dialog. It reaches the car list screen through the owning
 * item-pop listener's activity field and calls accessDeleteCar.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;

public class CarMessageDeleteClickListener extends ClickListener {
    /**
     * This is the pop-up listener that opened the dialog.
     */
    public final CarMessageItemPopListener owner;

    public CarMessageDeleteClickListener(CarMessageItemPopListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        CarMessageActivity.accessDeleteCar(owner.activity);
    }
}
