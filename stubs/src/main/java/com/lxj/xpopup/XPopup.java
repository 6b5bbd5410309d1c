/*
 * Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), written for this project: only
 * new XPopup.Builder(context).asCustom(popup), after which the caller calls show() on the popup.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Unlike XPopup, attaches no settings to the popup.
         */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
