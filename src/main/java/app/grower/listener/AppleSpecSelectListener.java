/*
 * Fills in the add-apple screen's planting density when the user picks a plant spacing from a
 * popup. The value is not computed from the spacing: each accepted spacing string is paired with a
 * fixed text value in one switch.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;

public class AppleSpecSelectListener extends PopItemListener {
    public final AddAppleActivity activity;

    public AppleSpecSelectListener(AddAppleActivity activity) {
        this.activity=activity;
    }

    // maps the selected plant spacing to its planting density
    @Override
    public void onSelected(int position, String item) {
        // The match is an exact string comparison, so the order of the two figures counts. "4x5"
        // writes "33", while "5x4" is not listed. Any spacing not listed leaves tvDensity holding
        // whatever it showed before. The listed values run from "14" for "8x6" up to "445" for
        // "1x1.5", and they are written as text, not numbers.
        switch (item) {
            case "3x4":
                activity.tvDensity.setText("56");
                break;
            case "3x5":
                activity.tvDensity.setText("45");
                break;
            case "3x6":
                activity.tvDensity.setText("37");
                break;
            case "4x4":
                activity.tvDensity.setText("42");
                break;
            case "4x5":
                activity.tvDensity.setText("33");
                break;
            case "4x6":
                activity.tvDensity.setText("28");
                break;
            case "4x7":
                activity.tvDensity.setText("24");
                break;
            case "5x5":
                activity.tvDensity.setText("27");
                break;
            case "5x6":
                activity.tvDensity.setText("22");
                break;
            case "8x6":
                activity.tvDensity.setText("14");
                break;
            case "3.5x3":
                activity.tvDensity.setText("63");
                break;
            case "3.5x4":
                activity.tvDensity.setText("48");
                break;
            case "3.5x5":
                activity.tvDensity.setText("38");
                break;
            case "1x1.5":
                activity.tvDensity.setText("445");
                break;
            case "2x1.5":
                activity.tvDensity.setText("222");
                break;
            case "3x3":
                activity.tvDensity.setText("74");
                break;
        }
    }
}
