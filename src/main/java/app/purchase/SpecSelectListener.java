/*
 * Applies a spec choice by showing the picked label, storing that same label as the spec filter
 * and reloading the list from page one.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class SpecSelectListener extends PopItemListener {
    private final SellFragment fragment;

    public SpecSelectListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onSelected(int position, String name) {
        SellFragment.getSpecsText(fragment).setText(name);

        SellFragment.setSpecValue(fragment, name);

        fragment.restartLoading();
    }
}
