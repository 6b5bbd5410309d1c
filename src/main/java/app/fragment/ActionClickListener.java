/*
 * Passes a click from the base ClickListener on to PersonFragment.onActionClick for the fragment
 * it was built with.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.ClickListener;

public class ActionClickListener extends ClickListener {
    public final PersonFragment fragment;

    public ActionClickListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onClick() {
        PersonFragment.onActionClick(this.fragment);
    }
}
