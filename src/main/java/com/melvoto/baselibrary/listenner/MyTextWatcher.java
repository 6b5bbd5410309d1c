/*
 * TextWatcher adapter whose first two callbacks do nothing, so a subclass implements only
 * onAfterTextChanged.
 */
package com.melvoto.baselibrary.listenner;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心文字改变之后的TextWatcher
 */
public abstract class MyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The edited text is not passed on, so a subclass must read it from its own view.
        onAfterTextChanged();
    }

    public abstract void onAfterTextChanged();
}
