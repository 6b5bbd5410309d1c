/*
 * Applies a picked year: it shows the year in the label, makes it the year filter, and reloads
 * from page 1 via resetAndLoad.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class YearSelectListener extends PopItemListener {

    public final EmploymentFragment fragment;



    public YearSelectListener(EmploymentFragment employmentFragment) {
        this.fragment = employmentFragment;
    }

    @Override
    public void onSelected(int position, String name) {
        EmploymentFragment.getYearView(fragment).setText(name);
        EmploymentFragment.setFilterYear(fragment,name);
        EmploymentFragment.resetAndLoad(fragment);
    }
}
