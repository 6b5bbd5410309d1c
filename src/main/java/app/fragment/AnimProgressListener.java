/*
 * Turns each animation progress value into a background alpha, picking the direction from the talk
 * fragment's flag, and applies it to the window.
 */
package app.fragment;

import com.melvoto.baselibrary.utils.AnimUtils;

class AnimProgressListener implements AnimUtils.UpdateListener {

    private final TalkFragment talkFragment;

    AnimProgressListener(TalkFragment talkfragment) {
        this.talkFragment = talkfragment;
    }

    @Override
    public void progress(float progress) {
        //progress 0.7-1.0
        if (!talkFragment.isFadingOut()) {
            // Progress runs 0.7 to 1.0, so this goes 1.0 down to 0.7; progress 0.8 gives 0.9.
            talkFragment.setBackgroundAlpha(1.7f - progress);
        } else {
            talkFragment.setBackgroundAlpha(progress);
        }
        talkFragment.setWindowAlpha(talkFragment.getBackgroundAlpha());
    }
}
