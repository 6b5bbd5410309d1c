/*
 * Attaches a PasswordToggleListener to the check box, so toggling it shows or masks the text of
 * the given EditText. It replaces any checked-change listener the box already had.
 */
package app.address;

import android.widget.CheckBox;
import android.widget.EditText;

public class PasswordToggleBinder {
    public static void bindPasswordToggle(CheckBox checkBox, EditText editText) {
        PasswordToggleListener listener = new PasswordToggleListener(editText);
        checkBox.setOnCheckedChangeListener(listener);
    }
}
