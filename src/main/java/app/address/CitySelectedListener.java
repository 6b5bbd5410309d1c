/*
 * Reacts to a city choice by rebuilding the county list and rebinding the county spinner. It
 * records the chosen city on the ConditionDialog and parses the bundled shanxi.json asset again.
 * It then finds the city by name among every province's cities and copies that city's areas into
 * the shared countyNames list, which refreshCountySpinner shows.
 */
package app.address;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.melvoto.baselibrary.jsondata.GetJsonDataUtils;
import com.melvoto.baselibrary.jsondata.JsonBean;

import java.util.ArrayList;
import java.util.Map;

public class CitySelectedListener implements AdapterView.OnItemSelectedListener {
    public final ConditionDialog owner;
    public final Context context;

    public CitySelectedListener(ConditionDialog conditionDialog, Context context) {
        this.owner = conditionDialog;
        this.context = context;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each spinner row is a map built by toAdapterData, so the city name sits under the key
        // "content".
        ConditionDialog.setCity(owner, ((Map) ConditionDialog.getCitySpinner(owner).getItemAtPosition(position)).get("content")
                .toString());

        String JsonData = new GetJsonDataUtils().getJson(ConditionDialog.getProvinceView(owner).getContext(),
                "shanxi.json");//获取json文件数据

        ArrayList<JsonBean> jsonBean = owner.parseCities(JsonData);

        for (int index1 = 0; index1 < jsonBean.size(); index1++) {//遍历省份
            for (int index2 = 0; index2 < jsonBean.get(index1).getCityList().size(); index2++) {//遍历该省份的所有城市
                if (jsonBean.get(index1).getCityList().get(index2).getName().equals(ConditionDialog.getCity(owner))) {//获取选中的城市
                    // The list is cleared and re-seeded, so the placeholder stays at position 0
                    // and the previous city's counties don't remain.
                    ConditionDialog.getCountyNames(owner).clear();
                    ConditionDialog.getCountyNames(owner).add("请选择");
                    // A city with a null or empty area list gets one blank entry after the
                    // placeholder, giving a county spinner with two rows: the placeholder and an
                    // empty string.
                    if (jsonBean.get(index1).getCityList().get(index2).getArea() == null || jsonBean.get(index1).getCityList().get(index2).getArea().size() == 0) {
                        ConditionDialog.getCountyNames(owner).add("");
                    } else {
                        ConditionDialog.getCountyNames(owner).addAll(jsonBean.get(index1).getCityList().get(index2).getArea());
                    }
                }
                // When the placeholder row is chosen, counties are reset to just the placeholder.
                // The check runs once per city visited, so it has effect only if the parsed data
                // holds at least one city.
                if (ConditionDialog.getCity(owner).equals("请选择")) {
                    ConditionDialog.getCountyNames(owner).clear();
                    ConditionDialog.getCountyNames(owner).add("请选择");
                }
            }
        }

        // The spinner is rebound even when no city matched; in that case countyNames keeps its
        // previous contents.
        ConditionDialog.refreshCountySpinner(owner, context, ConditionDialog.getCountyNames(owner));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
