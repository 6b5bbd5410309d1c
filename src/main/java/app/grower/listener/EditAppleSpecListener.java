/*
 * Fills EditAppleActivity's density view when a row-spacing entry is picked from a popup. The
 * chosen label alone picks a fixed density string from a lookup; the position argument is ignored.
 * Nothing is calculated: each density is a literal that must be kept in step with the spacing
 * labels the popup offers.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;

public class EditAppleSpecListener extends PopItemListener {
    public final EditAppleActivity activity;

    public EditAppleSpecListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    // Maps the selected spacing to the matching planting density.
    @Override
    public void onSelected(int postion, String value) {
        // Matching is on the exact label, so a value must be spelled as in a case, such as "3.5x4"
        // with a lower-case x; "3X3" or any unlisted label matches nothing, and with no default
        // branch the density text keeps its previous value.
        switch (value) {
            case "3x3":
                // Worked example: picking "3x3" writes the text "74"; picking "4x5" later
                // overwrites it with "33".
                EditAppleActivity.getTv_density(activity).setText("74");
                break;
            case "3x4":
                EditAppleActivity.getTv_density(activity).setText("56");
                break;
            case "3x5":
                EditAppleActivity.getTv_density(activity).setText("45");
                break;
            case "3x6":
                EditAppleActivity.getTv_density(activity).setText("37");
                break;
            case "4x4":
                EditAppleActivity.getTv_density(activity).setText("42");
                break;
            case "4x5":
                EditAppleActivity.getTv_density(activity).setText("33");
                break;
            case "4x6":
                EditAppleActivity.getTv_density(activity).setText("28");
                break;
            case "4x7":
                EditAppleActivity.getTv_density(activity).setText("24");
                break;
            case "5x5":
                EditAppleActivity.getTv_density(activity).setText("27");
                break;
            case "5x6":
                EditAppleActivity.getTv_density(activity).setText("22");
                break;
            case "8x6":
                EditAppleActivity.getTv_density(activity).setText("14");
                break;
            // The labels with a half-metre part are separate string cases, so "3.5x3" and "3x3"
            // never collide.
            case "3.5x3":
                EditAppleActivity.getTv_density(activity).setText("63");
                break;
            case "3.5x4":
                EditAppleActivity.getTv_density(activity).setText("48");
                break;
            case "3.5x5":
                EditAppleActivity.getTv_density(activity).setText("38");
                break;
            // The two smallest spacings give the largest densities in the table, "445" and "222".
            case "1x1.5":
                EditAppleActivity.getTv_density(activity).setText("445");
                break;
            case "2x1.5":
                EditAppleActivity.getTv_density(activity).setText("222");
                break;
        }
    }
}
