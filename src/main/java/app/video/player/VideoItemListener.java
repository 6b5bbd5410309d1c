/*
 * Callback told the position and root view of a list item once it is attached.
 */
package app.video.player;

import android.view.View;

public interface VideoItemListener {
    void onItemAttached(int position, View view);
}
