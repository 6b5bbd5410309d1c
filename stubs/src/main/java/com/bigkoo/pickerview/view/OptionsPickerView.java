/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view), written for this project:
 * the (up to) three linked option columns are shown as spinners in a plain dialog; "确定" hands the chosen
 * indices to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private Spinner spinner1;
    private Spinner spinner2;
    private Spinner spinner3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        spinner1 = addColumn(content, options1Items);
        spinner2 = options2Items == null ? null : addColumn(content, column2(0));
        spinner3 = options3Items == null ? null : addColumn(content, column3(0, 0));
        spinner1.setOnItemSelectedListener(new ColumnListener(1));
        if (spinner2 != null) {
            spinner2.setOnItemSelectedListener(new ColumnListener(2));
        }
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.titleText)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // This stub passes the first spinner as the view, whereas the real picker
                        // passes the view that was clicked to confirm.
                        builder.listener.onOptionsSelect(position(spinner1), position(spinner2), position(spinner3), spinner1);
                    }
                })
                .show();
    }

    private static int position(Spinner spinner) {
        return spinner == null ? 0 : Math.max(spinner.getSelectedItemPosition(), 0);
    }

    private List<T> column2(int i1) {
        return options2Items.size() > i1 ? options2Items.get(i1) : Collections.<T>emptyList();
    }

    private List<T> column3(int i1, int i2) {
        if (options3Items.size() > i1 && options3Items.get(i1).size() > i2) {
            return options3Items.get(i1).get(i2);
        }
        return Collections.emptyList();
    }

    private Spinner addColumn(LinearLayout content, List<T> items) {
        Spinner spinner = new Spinner(builder.context, Spinner.MODE_DROPDOWN);
        spinner.setAdapter(adapter(items));
        content.addView(spinner, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return spinner;
    }

    private ArrayAdapter<String> adapter(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return new ArrayAdapter<String>(builder.context, android.R.layout.simple_spinner_dropdown_item, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
                view.setTextColor(builder.textColorCenter);
                return view;
            }
        };
    }

    /** 上一列改变时刷新下一列 */
    private final class ColumnListener implements AdapterView.OnItemSelectedListener {
        private final int column;

        ColumnListener(int column) {
            this.column = column;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (column == 1 && spinner2 != null) {
                spinner2.setAdapter(adapter(column2(position)));
            }
            if (spinner3 != null) {
                spinner3.setAdapter(adapter(column3(position(spinner1), position(spinner2))));
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
