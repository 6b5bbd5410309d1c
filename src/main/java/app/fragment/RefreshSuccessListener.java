/*
 * When GrantedCallback reports success, calls PersonFragment.onGranted for the stored fragment.
 */
package app.fragment;

import app.listener.GrantedCallback;

public class RefreshSuccessListener extends GrantedCallback {
    public final PersonFragment fragment;

    public RefreshSuccessListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onSucess() {
        PersonFragment.onGranted(this.fragment);
    }
}
