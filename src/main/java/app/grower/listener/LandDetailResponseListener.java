/*
 * Fills the land edit form from a LandBean detail response. On a successful status it reads each
 * field of data.dto and writes it into the matching view. Text fields go in directly and numbers
 * are turned into strings.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;
import com.melvoto.guoxintong.bean.LandBean;

public class LandDetailResponseListener extends OkGoListener {
    public final EditFoodActivity activity;

    public LandDetailResponseListener(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        LandBean landBean = (LandBean) responseMessage;
        // A false status leaves every field of the form unchanged.
        if (landBean.status) {
            String name = landBean.data.dto.name;
            EditFoodActivity.getNameEdit(activity).setText(name);
            // Variety and topography are shown through their label field.
            String variety = landBean.data.dto.variety.label;
            EditFoodActivity.getVarietyText(activity).setText(variety);
            double area = landBean.data.dto.acreArea;
            // Concatenating with "" uses Java's double-to-string conversion, so 12 shows as "12.0"
            // and 0.5 as "0.5"; the other double fields below behave the same way.
            EditFoodActivity.getAreaEdit(activity).setText(area + "");
            String topography = landBean.data.dto.topography.label;
            EditFoodActivity.getTerrainText(activity).setText(topography);
            // plantingYear is an int, so it is shown without a decimal part, for example 5 becomes
            // "5".
            int plantingYear = landBean.data.dto.plantingYear;
            EditFoodActivity.getYearText(activity).setText(plantingYear + "");
            double pesticide = landBean.data.dto.pesticideInput;
            EditFoodActivity.getPesticideEdit(activity).setText(pesticide + "");
            double manure = landBean.data.dto.fertilizerInput;
            EditFoodActivity.getManureEdit(activity).setText(manure + "");
            double total = landBean.data.dto.totalInput;
            EditFoodActivity.getTotalEdit(activity).setText(total + "");
            double actual = landBean.data.dto.lastProduction;
            EditFoodActivity.getActualEdit(activity).setText(actual + "");
            double expect = landBean.data.dto.forecast;
            EditFoodActivity.getExpectEdit(activity).setText(expect + "");
        }
    }
}
