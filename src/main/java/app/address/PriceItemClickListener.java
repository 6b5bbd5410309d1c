/*
 * Handles a tap in the price grid. It stores the tapped label and the matching price code on the
 * ConditionDialog, then updates the adapter's selection and redraws the grid.
 */
package app.address;

import android.view.View;
import android.widget.AdapterView;

import com.melvoto.baselibrary.adapter.MyGridViewAdapter;

public class PriceItemClickListener implements AdapterView.OnItemClickListener {
    public final ConditionDialog owner;
    public final String[] priceOptions;
    public final MyGridViewAdapter adapter;

    public PriceItemClickListener(ConditionDialog conditionDialog, String[] priceOptions, MyGridViewAdapter
            adapter) {
        this.owner = conditionDialog;
        this.priceOptions = priceOptions;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ConditionDialog.setPriceText(owner, priceOptions[position]);
        // Positions map to codes by index. For example, position 0 gives price1 with label "1元以下",
        // and position 3 gives price4 with label "3~5元".
        if (position == 0) {
            ConditionDialog.setPriceType(owner, "price1");
        } else if (position == 1) {
            ConditionDialog.setPriceType(owner, "price2");
        } else if (position == 2) {
            ConditionDialog.setPriceType(owner, "price3");
        } else if (position == 3) {
            ConditionDialog.setPriceType(owner, "price4");
        } else if (position == 4) {
            ConditionDialog.setPriceType(owner, "price5");
        }
        // The selection is updated before notifyDataSetChanged, so the redraw reflects the newly
        // tapped cell.
        adapter.setSeclection(position);
        adapter.notifyDataSetChanged();
    }
}
