/*
 * Passes a click from the base ClickListener on to PersonFragment.onProfileClick.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.ClickListener;

public class ProfileClickListener extends ClickListener {
    public final PersonFragment fragment;

    public ProfileClickListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onClick() {
        PersonFragment.onProfileClick(this.fragment);
    }
}
