/*
 * Passes a click on to the owning ContactAdapter's dial confirmation, with a number fixed when the
 * listener is built.
 */
package app.adapter;

import com.melvoto.baselibrary.listenner.ClickListener;

public class NumberClickListener extends ClickListener {

    public final ContactAdapter owner;
    public final String number;

    public NumberClickListener(ContactAdapter contactAdapter, String number) {
        this.owner = contactAdapter;
        this.number = number;
    }

    @Override
    public void onClick() {
        owner.showDialConfirm(number);
    }
}
