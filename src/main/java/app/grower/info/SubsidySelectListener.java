/*
 * Handles a pick from the agricultural-subsidy popup by showing or hiding the subsidy amount
 * layout and copying the choice into subsidyText.
 */
package app.grower.info;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class SubsidySelectListener extends PopItemListener {

    public final GrowerInfoFragment fragment;

    public SubsidySelectListener(GrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        // "有" shows the amount layout; any other item collapses it with GONE, although submitForm
        // still requires the amount.
        if (item.equals("有")) {
            fragment.subsidyContainer.setVisibility(View.VISIBLE);
        } else {
            fragment.subsidyContainer.setVisibility(View.GONE);
        }
        fragment.subsidyText.setText(item);
    }
}
