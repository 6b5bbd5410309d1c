/*
 * Applies a picked job type: the name goes into the type label and the type filter, then the list
 * reloads from page 1 through resetAndLoad.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class JobTypeSelectListener extends PopItemListener {


    public final EmploymentFragment fragment;


    public JobTypeSelectListener(EmploymentFragment employmentFragment) {
        this.fragment = employmentFragment;

    }

    @Override
    public void onSelected(int position, String s) {
        EmploymentFragment.getTypeView(fragment).setText(s);
        EmploymentFragment.setFilterType(fragment,s);
        EmploymentFragment.resetAndLoad(fragment);
    }
}
