/*
 * Attaches a watcher that rewrites money input as it changes: a leading dot gets a 0 in front, and
 * digits past the second decimal are cut off.
 */
package com.melvoto.baselibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MoneyInputUtils {
    /**
     * 金额输入：最多两位小数，以"."开头时补"0"
     */
    public static void getMoney(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.startsWith(".")) {
                    // setText re-enters this watcher; the new text passes both checks, so the
                    // recursion ends after one pass, and the cursor then moves to the end.
                    editText.setText("0" + text);
                    editText.setSelection(editText.getText().length());
                    return;
                }
                int dot = text.indexOf(".");
                // Example: in 12.345 the dot is at index 2 and three decimals follow, so the text
                // becomes 12.34.
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    editText.setText(text.substring(0, dot + 3));
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
