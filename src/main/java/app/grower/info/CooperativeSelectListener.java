/*
 * Handles a pick from the cooperative-insurance popup by showing or hiding the fragment's nhLayout
 * and copying the chosen item into cooperationText.
 */
package app.grower.info;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class CooperativeSelectListener extends PopItemListener {

    public final GrowerInfoFragment fragment;

    public CooperativeSelectListener(GrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        // Any item other than "有" hides the layout with GONE, so it takes no space; with the
        // fragment's list that can only be "无".
        if (item.equals("有")) {
            fragment.nhLayout.setVisibility(View.VISIBLE);
        } else {
            fragment.nhLayout.setVisibility(View.GONE);
        }
        fragment.cooperationText.setText(item);
    }
}
