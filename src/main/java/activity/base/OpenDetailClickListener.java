/*
 * Click handler for the main screen that passes the activity, its key and its delay to
 * DownloadHelper.download; all three are fixed when the listener is built.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;

import app.address.DownloadHelper;

public class OpenDetailClickListener extends ClickListener {
    public final MainActivity activity;
    public final String key;
    public final long delay;

    public OpenDetailClickListener(MainActivity activity, String key, long delay) {
        this.activity = activity;
        this.key = key;
        this.delay = delay;
    }

    @Override
    public void onClick() {
        // Nothing is checked here, so every click repeats the same call.
        DownloadHelper.download(activity, key, delay);
    }

}
