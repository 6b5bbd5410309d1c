/*
 * Removes every character other than letters, digits, underscore and hyphen as soon as it is typed
 * or pasted.
 */
package com.melvoto.baselibrary.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class WeChatInputUtils {
    /**
     * 微信号只允许字母、数字、下划线和减号，其它字符输入后即被去掉
     */
    public static void getWeChat(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String filtered = text.replaceAll("[^a-zA-Z0-9_-]", "");
                // Rewrites only when something was removed. The setText call re-enters this
                // watcher, finds nothing to strip and stops. Example: "ab c!" becomes "abc" with
                // the cursor at the end.
                if (!filtered.equals(text)) {
                    editText.setText(filtered);
                    editText.setSelection(filtered.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
