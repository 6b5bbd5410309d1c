/*
 * Applies a variety choice: the label is shown, the bean value at the same position in the variety
 * list becomes the filter, and the list reloads from page one.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class VarietySelectListener extends PopItemListener {
    private final SellFragment fragment;

    public VarietySelectListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onSelected(int position, String name) {
        SellFragment.getVarietyText(fragment).setText(name);
        SellFragment.setVarietyValue(fragment, SellFragment.getVarietyList(fragment).get(position).value);
        fragment.restartLoading();
    }
}
