/*
 * Attaches a TextWatcher to an ID-number field. It wipes input that begins with 0. Once exactly 18
 * characters are present, it checks them with RegexUtils.MatchIdCard and shows a toast when that
 * returns false.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class IdCardInputUtils {
    public static void getIdCard(final Context context, final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith("0")) {
                    // setText re-enters onTextChanged with empty text, which passes both checks,
                    // so the clearing does not loop.
                    editText.setText("");
                    editText.setSelection(0);
                }
                if (s.toString().length() == 18) {
                    if (!RegexUtils.MatchIdCard(s.toString())) {
                        ToastUtils.show(context, "身份证号格式不正确！");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
