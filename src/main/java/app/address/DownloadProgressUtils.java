/*
 * Looks up the download progress bar by id inside the given view on each call, then sets its
 * maximum and its current value from the two arguments.
 */
package app.address;

import android.view.View;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.view.DownLoadProgressbar;

public class DownloadProgressUtils {
    public static void updateProgress(long max, long larger, View view) {
        DownLoadProgressbar downProgressbar = (DownLoadProgressbar) view.findViewById(R.id
                .dp_progress);
        downProgressbar.setMaxValue(max);
        downProgressbar.setCurrentValue(larger);
    }
}
