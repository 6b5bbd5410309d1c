/*
 * Handles a pick from MassifFragment's add popup and opens the add screen that matches the picked
 * label.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;

public class MassifAddMenuListener extends PopItemListener {

    public final MassifFragment fragment;

    public MassifAddMenuListener(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        // Picks are matched by exact text against the addOptions labels, so a label changed in
        // only one place does nothing when picked.
        if (text.equals("添加苹果地块")){
            fragment.openActivity(AddAppleActivity.class);
        }else if (text.equals("添加粮食地块")){
            fragment.openActivity(AddFoodActivity.class);
        }
    }
}
