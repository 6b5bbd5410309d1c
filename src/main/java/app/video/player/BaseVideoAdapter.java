/*
 * Abstract RecyclerView adapter that also makes subclasses handle item-attached callbacks.
 */
package app.video.player;

import android.support.v7.widget.RecyclerView;

public abstract class BaseVideoAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements VideoItemListener {
}
