/*
 * Fills the apple-plot edit form from a LandBean reply. When status is true, each field of
 * bean.data.dto is written into its matching view, with numbers turned into text by string
 * concatenation. A false status leaves the form as it was.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.bean.LandBean;

public class EditAppleLandResponseListener extends OkGoListener {
    public final EditAppleActivity activity;

    public EditAppleLandResponseListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        LandBean bean = (LandBean) obj;
        if (bean.status) {
            //地块名称
            String name = bean.data.dto.name;
            EditAppleActivity.getEt_name(activity).setText(name);
            //品种
            String variety = bean.data.dto.variety.label;
            EditAppleActivity.getTv_varitiy(activity).setText(variety);
            //总占地面积
            double acreArea = bean.data.dto.acreArea;
            // Doubles print in Java's default form, so an area of 12 shows as "12.0" and a user
            // editing it sees the decimal part.
            EditAppleActivity.getEt_dkarea(activity).setText(acreArea + "");
            //总挂果面积
            double fruitingArea = bean.data.dto.fruitingArea;
            EditAppleActivity.getEt_ggarea(activity).setText(fruitingArea + "");
            //地形，可能会出现空值的情况
            LandBean.DataBean.DtoBean.TopographyBean topographyBean = bean.data.dto.topography;
            if (topographyBean != null) {
                //地形
                String topography = bean.data.dto.topography.label;
                EditAppleActivity.getTvTerrain(activity).setText(topography);
            }
            //种植类型
            String plantWayValue = bean.data.dto.plantWay.value;
            // This view shows the raw value of plantWay, while the variety and topography views
            // above show their label.
            EditAppleActivity.getTvZZFS(activity).setText(plantWayValue);
            //种植年份
            int plantingYear = bean.data.dto.plantingYear;
            // A planting year of zero or less is shown as "1900", so the year field is never blank
            // or negative; for example, both 0 and -5 become "1900".
            if (plantingYear <= 0) {
                EditAppleActivity.getTv_year(activity).setText("1900");
            } else {
                EditAppleActivity.getTv_year(activity).setText(plantingYear + "");
            }
            //种植密度
            int density = bean.data.dto.density;
            // Density is an int, so it shows without a decimal point, unlike the double fields
            // around it; for example, 60 shows as "60".
            EditAppleActivity.getTv_density(activity).setText(density + "");
            //农药总投入
            double pesticideInput = bean.data.dto.pesticideInput;
            // The input and production figures below are doubles shown the same way, for example
            // 3.5 as "3.5".
            EditAppleActivity.getEt_pesticide(activity).setText(pesticideInput + "");
            //化肥总投入
            double fertilizerInput = bean.data.dto.fertilizerInput;
            EditAppleActivity.getEt_manure(activity).setText(fertilizerInput + "");
            //总投入
            double totalInput = bean.data.dto.totalInput;
            EditAppleActivity.getEt_total(activity).setText(totalInput + "");
            //上季度产量
            double lastProduction = bean.data.dto.lastProduction;
            EditAppleActivity.getEt_actual(activity).setText(lastProduction + "");
            //本季度预计产量
            double forecast = bean.data.dto.forecast;
            EditAppleActivity.getEt_expect_production(activity).setText(forecast + "");
        }
    }
}
