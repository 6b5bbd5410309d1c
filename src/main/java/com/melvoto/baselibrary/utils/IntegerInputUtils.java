/*
 * Keeps an EditText from holding text that begins with 0 by clearing it: typing 0 first empties
 * the field, while 10 is kept.
 */
package com.melvoto.baselibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class IntegerInputUtils {
    public static void getInteger(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith("0")) {
                    // Clearing calls this method again with empty text, which does not match, so
                    // the recursion stops.
                    editText.setText("");
                    editText.setSelection(0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
