/*
 * Keeps the agreement screen's login button enabled exactly while the agreement check box is
 * checked, reading the button through the activity's static accessor on every change.
 */
package activity.base;

import android.widget.CompoundButton;

import com.melvoto.guoxintong.activity.firstactivity.AgreementActivity;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AgreementActivity activity;

    public AgreementCheckListener(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches fetch the button again, so the listener holds no view reference of its
        // own.
        if(isChecked){
            AgreementActivity.getLoginButton(activity).setEnabled(true);
        }else{
            AgreementActivity.getLoginButton(activity).setEnabled(false);
        }
    }
}
