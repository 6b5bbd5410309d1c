/*
 * When exit succeeds, ends the app through ExitUtils.getExit. The fragment passed in is only
 * stored.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.ExitListener;
import com.melvoto.baselibrary.utils.ExitUtils;

/**
 * 退出应用
 */

public class ExitAppListener extends ExitListener {
    public final PersonFragment fragment;

    public ExitAppListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void Success() {
        ExitUtils.getExit();
    }
}
