/*
 * Fills the approval screen's three year value views from the server's year list. The list is
 * copied into the activity, and then each entry's year is matched against the current year and the
 * next two, each with the same suffix.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ApprovalActivity;
import com.melvoto.guoxintong.bean.YearBean;

public class ApprovalYearListener extends OkGoListener {

    public final ApprovalActivity activity;

    public ApprovalYearListener(ApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        YearBean bean = (YearBean) o;

        // If getTimes yields N, the keys are N, N+1 and N+2 with the suffix. Other years are
        // skipped, and a later entry for a matched year overwrites an earlier one.
        String year1 = DateUtils.getTimes("yyyy") + "年";
        // parseInt throws NumberFormatException if getTimes does not return plain digits.
        String year2 = (Integer.parseInt(DateUtils.getTimes("yyyy")) + 1) + "年";
        String year3 = (Integer.parseInt(DateUtils.getTimes("yyyy")) + 2) + "年";

        ApprovalActivity.getYearList(activity).clear();
        ApprovalActivity.getYearList(activity).addAll(bean.list);

        for (YearBean.ListBean item : ApprovalActivity.getYearList(activity)) {
            if (year1.equals(item.year)) {
                ApprovalActivity.getZeroYearValue(activity).setText(item.area);
            } else if (year2.equals(item.year)) {
                ApprovalActivity.getOneYearValue(activity).setText(item.area);
            } else if (year3.equals(item.year)) {
                ApprovalActivity.getTwoYearValue(activity).setText(item.area);
            }
        }
    }
}
