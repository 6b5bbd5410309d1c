/*
 * Handles a pick from the agricultural-insurance popup by showing or hiding the insurance amount
 * layout and copying the choice into insuranceText.
 */
package app.grower.info;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class InsuranceSelectListener extends PopItemListener {

    public final GrowerInfoFragment fragment;

    public InsuranceSelectListener(GrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String item) {
        // "有" shows the amount layout; any other item collapses it with GONE, although submitForm
        // still requires the amount.
        if (item.equals("有")) {
            fragment.insuranceContainer.setVisibility(View.VISIBLE);
        } else {
            fragment.insuranceContainer.setVisibility(View.GONE);
        }
        fragment.insuranceText.setText(item);
    }
}
