/*
 * Fills the supervise form's three year inputs from the server's year list. The list is copied
 * into the activity, and then each entry's year is matched against the current year and the next
 * two, each written with the same suffix.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.AddSuperviseActivity;
import com.melvoto.guoxintong.bean.YearBean;

public class AddSuperviseYearListener extends OkGoListener {

    public final AddSuperviseActivity activity;

    public AddSuperviseYearListener(AddSuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        YearBean bean = (YearBean) o;

        // If getTimes yields N, the keys are N, N+1 and N+2 with the suffix. Entries for other
        // years are ignored, and a later entry for a matched year overwrites an earlier one.
        String year1 = DateUtils.getTimes("yyyy") + "年";
        // parseInt throws NumberFormatException if getTimes does not return plain digits.
        String year2 = (Integer.parseInt(DateUtils.getTimes("yyyy")) + 1) + "年";
        String year3 = (Integer.parseInt(DateUtils.getTimes("yyyy")) + 2) + "年";

        AddSuperviseActivity.getYearList(activity).clear();
        AddSuperviseActivity.getYearList(activity).addAll(bean.list);
        for (YearBean.ListBean item : AddSuperviseActivity.getYearList(activity)) {
            if (year1.equals(item.year)) {
                AddSuperviseActivity.getZeroYearInput(activity).setText(item.area);
            } else if (year2.equals(item.year)) {
                AddSuperviseActivity.getOneYearInput(activity).setText(item.area);
            } else if (year3.equals(item.year)) {
                AddSuperviseActivity.getTwoYearInput(activity).setText(item.area);
            }
        }
    }
}
