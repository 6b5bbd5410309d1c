/*
 * Flips the talk fragment's fade direction each time the alpha animation ends, so the next run
 * plays the opposite way.
 */
package app.fragment;

import android.animation.Animator;

import com.melvoto.baselibrary.utils.AnimUtils;

class AnimEndListener implements AnimUtils.EndListener {

    private final TalkFragment talkFragment;

    AnimEndListener(TalkFragment talkfragment) {
        this.talkFragment = talkfragment;
    }

    @Override
    public void endUpdate(Animator animator) {
        talkFragment.setFadingOut(!talkFragment.isFadingOut());
    }
}
