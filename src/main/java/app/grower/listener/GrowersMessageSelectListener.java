/*
 * Applies the user's pick from the popup. It shows or hides the llNh section and writes the pick
 * into tvXnh.
 */
package app.grower.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;

public class GrowersMessageSelectListener extends PopItemListener {
    public final AddGrowersMessageActivity activity;

    public GrowersMessageSelectListener(AddGrowersMessageActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // Only the exact text "有" shows the section. Every other choice hides it.
        if (item.equals("有")) {
            activity.llNh.setVisibility(View.VISIBLE);
        }else {
            activity.llNh.setVisibility(View.GONE);
        }
        activity.tvXnh.setText(item);
    }
}
