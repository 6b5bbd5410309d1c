/*
 * Applies a variety pick by showing the label, storing it as varietyValue and reloading, so the
 * list request's variety.value carries the label text.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class VarietySelectListener extends PopItemListener {

    public final MassifFragment fragment;

    public VarietySelectListener(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        fragment.varietyView.setText(text);
        fragment.varietyValue = text;
        fragment.initData();
    }
}
