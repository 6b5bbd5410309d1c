/*
 * After each text change, compares the entered planting year with the current year, converting
 * both through DateUtils.getYearMillisecond. If the entry is later, it clears the field and shows
 * a toast.
 */
package app.grower.listener;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;

public class PlantingYearWatcher extends MyTextWatcher {
    public final EditFoodActivity activity;

    public PlantingYearWatcher(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // An empty field is skipped, and that includes the empty text left behind when the field
        // is cleared below.
        if (!TextUtils.isEmpty(EditFoodActivity.getYearText(activity).getText().toString().trim())) {
            // The current year comes from DateUtils.getTimes with the "yyyy" pattern, so both
            // sides go through the same conversion before being compared.
            if (DateUtils.getYearMillisecond(EditFoodActivity.getYearText(activity).getText().toString().trim()) > DateUtils.getYearMillisecond(DateUtils.getTimes("yyyy"))) {
                EditFoodActivity.getYearText(activity).setText("");
                ToastUtils.show(activity, "种植年份不能大于当前年份!");
            }
        }
    }

}
