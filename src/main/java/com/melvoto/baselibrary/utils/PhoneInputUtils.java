/*
 * Watches a phone number input. Any text starting with 0 is cleared at once, and when the text is
 * exactly 11 characters long it is checked with RegexUtils, with a toast reporting a bad format.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneInputUtils {
    public static void getPhone(final Context context, final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 手机号不以0开头
                if (s.toString().startsWith("0")) {
                    editText.setText("");
                    editText.setSelection(0);
                }
                // 输满11位时校验
                if (s.toString().length() == 11) {
                    if (!RegexUtils.MatchPhoneNumber(s.toString())) {
                        ToastUtils.show(context, "手机号格式不正确！");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
