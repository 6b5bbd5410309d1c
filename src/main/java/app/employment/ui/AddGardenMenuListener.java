/*
 * Handles a choice from a popup list by storing the chosen text as the fragment's selected year,
 * then opening the garden-adding screen through that fragment.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGardenActivity;

public class AddGardenMenuListener extends PopItemListener {
        public final EmploymentFragment owner;

        public AddGardenMenuListener(EmploymentFragment fragment) { this.owner = fragment; }

        @Override
        public void onSelected(int position, String item) {
            EmploymentFragment.setSelectedYearText(owner, item);
            EmploymentFragment.openActivity(owner, AddGardenActivity.class);
        }
    }
