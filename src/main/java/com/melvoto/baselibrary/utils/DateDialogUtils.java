/*
 * Shows AlertDialogs built around NumberPicker layouts and writes the picked value into a caller's
 * TextView. getDateDialog wires pickers for year, month and day, and listeners on year and month
 * recompute the day picker's maximum and store it in the shared static maxDay. Confirming formats
 * the three values as yyyy-MM-dd. getYear offers only a year picker. In both dialogs cancel only
 * dismisses and leaves the TextView unchanged.
 */
package com.melvoto.baselibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvoto.baselibrary.R;

import java.util.Calendar;

public class DateDialogUtils {
    /**
     * Holds the last day count computed by either listener; being static, it is shared by every
     * dialog this class opens.
     */
    public static int maxDay;

    /**
     * 显示日期选择框
     */
    public static void getDateDialog(Context context, final TextView textView) {
        View view = View.inflate(context, R.layout.date_dialog, null);
        final NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
        final NumberPicker np2 = (NumberPicker) view.findViewById(R.id.np2);
        final NumberPicker np3 = (NumberPicker) view.findViewById(R.id.np3);
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to match the picker's 1 to 12 range.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DATE);
        // The maximum is raised before setValue so that the current year is not clamped by the
        // picker's default range; the minimum is set afterwards.
        np1.setMaxValue(2999);
        np1.setValue(y);
        np1.setMinValue(1900);
        np2.setMaxValue(12);
        np2.setValue(m);
        np2.setMinValue(1);
        // The day range starts from the current month's real length, because the listeners only
        // run after the user changes the year or month.
        np3.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        np3.setValue(d);
        np3.setMinValue(1);
        // 设置NumberPicker内容变化监听器
        np1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {// 年份
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Only February depends on the year; for any other month the day range set by the
                // month listener stays as it is.
                if (np2.getValue() != 2)// 仅二月的天数随年份变化
                {
                    return;
                }
                int numOfDays = 0;// 保存一个月的天数
                // Any year divisible by 4 gives 29 days here, and any other year gives 28.
                if (newVal % 4 == 0)// 判断是否闰年
                {
                    numOfDays = 29;
                } else {
                    numOfDays = 28;
                }
                maxDay = numOfDays;
                np3.setMaxValue(maxDay);
            }
        });
        np2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {// 月份
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int numOfDays = 0;// 保存一个月的天数
                // February is the only month from 1 to 12 missing from both groups, so it keeps 0
                // until the year check below sets it.
                switch (newVal) {
                    case 1:
                    case 3:
                    case 5:
                    case 8:
                    case 10:
                    case 12:
                    case 7:
                        numOfDays = 31;
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        numOfDays = 30;
                        break;
                }
                if (newVal == 2) {
                    if (np1.getValue() % 4 == 0)// 判断是否闰年
                    {
                        numOfDays = 29;
                    } else {
                        numOfDays = 28;
                    }
                }
                maxDay = numOfDays;
                np3.setMaxValue(maxDay);
            }
        });
        new AlertDialog.Builder(context).setTitle(R.string.title).setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                int year = np1.getValue();
                String month = null;
                String day = null;
                // A month or day under 10 gets a leading zero, so month 3 and day 7 end as
                // "-03-07", matching the yyyy-MM-dd pattern that DateUtils.getCalculatDays parses.
                if (np2.getValue() < 10) {
                    month = "0" + np2.getValue();
                } else {
                    month = np2.getValue() + "";
                }
                if (np3.getValue() < 10) {
                    day = "0" + np3.getValue();
                } else {
                    day = np3.getValue() + "";
                }
                String term = year + "-" + month + "-" + day;
                textView.setText(term);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 显示年份选择框
     */
    public static void getYear(Context context, final TextView textView) {
        View view = View.inflate(context, R.layout.date_year, null);
        final NumberPicker np1 = (NumberPicker) view.findViewById(R.id.np1);
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // The maximum is the current year, so no future year can be picked; the range runs from
        // 1900 up.
        np1.setMaxValue(y);
        np1.setValue(y);
        np1.setMinValue(1900);
        new AlertDialog.Builder(context).setTitle(R.string.title).setView(view).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                int year = np1.getValue();
                String term = year + "";
                textView.setText(term);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

}
