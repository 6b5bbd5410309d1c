/*
 * Replays the talk fragment's alpha animation whenever the add popup closes, so the dimming
 * started when it opened is reversed.
 */
package app.fragment;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

    private final TalkFragment talkFragment;

    PopupDismissListener(TalkFragment talkfragment) {
        this.talkFragment = talkfragment;
    }

    @Override
    public void onDismiss() {
        //动画
        talkFragment.startAlphaAnimation();
    }
}
