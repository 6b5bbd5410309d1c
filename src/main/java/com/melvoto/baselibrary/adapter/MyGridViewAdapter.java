/*
 * Single-choice grid of text cells built in code. setData replaces the strings and the chosen
 * position, then refreshes the grid. getView paints the cell at the chosen position with the
 * highlight colours and every other cell with the plain ones.
 */
package com.melvoto.baselibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 单选的文字网格：选中项高亮
 */
public class MyGridViewAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Starts as an empty array, so the grid shows no cells until setData is called.
     */
    public String[] data = new String[0];
    public int selection;

    public MyGridViewAdapter(Context context) {
        this.context = context;
    }

    public void setData(String[] data, int selection) {
        this.data = data;
        this.selection = selection;
        notifyDataSetChanged();
    }

    public void setSeclection(int position) {
        // Unlike setData, this does not refresh the grid. The new highlight appears only when the
        // grid next redraws, for example after notifyDataSetChanged.
        this.selection = position;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public Object getItem(int position) {
        return data[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // This is 8 dp in pixels. At density 2.0 it gives 16 px on every side, and the cast
            // drops any fraction.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setText(data[position]);
        // A selection outside the data, such as -1, leaves every cell unhighlighted.
        boolean selected = position == selection;
        textView.setSelected(selected);
        // Both colours are set on every call, so a recycled cell does not keep the highlight from
        // its previous position.
        textView.setTextColor(selected ? Color.WHITE : Color.parseColor("#FF333333"));
        textView.setBackgroundColor(selected ? Color.parseColor("#FF4CAF50") : Color.parseColor("#FFF2F2F2"));
        return textView;
    }
}
