/*
 * Builds and runs a filter dialog for picking a city, a county within a fixed province, and a
 * price band, keeping the choices in its public fields. show inflates the layout and finds the
 * views. It fills the city spinner from the bundled shanxi.json asset, binds the county spinner
 * and the price grid, and wires the cancel and confirm buttons. The spinner and grid listeners
 * write back into this object through the static getters and setters, and SureClickListener reads
 * the result. show must run first, since the spinners and province view stay null until it assigns
 * them.
 */
package app.address;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melvoto.baselibrary.adapter.MyGridViewAdapter;
import com.melvoto.baselibrary.bean.CountryBean;
import com.melvoto.baselibrary.jsondata.GetJsonDataUtils;
import com.melvoto.baselibrary.jsondata.JsonBean;
import com.melvoto.baselibrary.listenner.ConditionListener;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.guoxintong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

//筛选条件对话框：省市区和价格区间
public class ConditionDialog {

    public List<CountryBean.DataBean.AreaListBean> area00 = new ArrayList<>();
    public List<String> objects = new ArrayList<>();
    public TextView provinceView;
    /**
     * These defaults match the first price option, so confirming without touching the grid reports
     * price1 with its label.
     */
    public String priceType = "price1";
    public String priceText = "1元以下";
    public String priceLabel = "";
    /**
     * CountySelectedListener sets this to the chosen county, and it is passed on to
     * ConditionListener.onSure.
     */
    public String extraInfo = "";
    public List<String> provinceNames = new ArrayList<>();
    /**
     * The listeners share cityNames and countyNames. CitySelectedListener clears and refills
     * countyNames in place before the county spinner is rebound.
     */
    public List<String> cityNames = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public Spinner citySpinner;
    public Spinner countySpinner;
    /**
     * city and county stay null until a spinner reports a selection. SureClickListener compares
     * them with the placeholder.
     */
    public String city;
    public String county;
    /**
     * The province is fixed, both here and in the province view; only city and county vary.
     */
    public String province = "陕西省";
    /**
     * AddressResponseListener fills this with the server message before the results go to the
     * caller.
     */
    public String detail = "";

    /**
     * These static accessors let the listener classes read and write this dialog's state through
     * an owner reference. Each setter returns the value it assigned.
     */
    public static String getCity(ConditionDialog owner) {
        return owner.city;
    }

    public static String getCounty(ConditionDialog owner) {
        return owner.county;
    }

    public static Spinner getCountySpinner(ConditionDialog owner) {
        return owner.countySpinner;
    }

    public static String getProvince(ConditionDialog owner) {
        return owner.province;
    }

    public static String getDetail(ConditionDialog owner) {
        return owner.detail;
    }

    public static String getPriceType(ConditionDialog owner) {
        return owner.priceType;
    }

    public static String getPriceText(ConditionDialog owner) {
        return owner.priceText;
    }

    public static Spinner getCitySpinner(ConditionDialog owner) {
        return owner.citySpinner;
    }

    public static TextView getProvinceView(ConditionDialog owner) {
        return owner.provinceView;
    }

    public static List<String> getCountyNames(ConditionDialog owner) {
        return owner.countyNames;
    }

    public static String getExtraInfo(ConditionDialog owner) {
        return owner.extraInfo;
    }

    public static String setCity(ConditionDialog owner, String s) {
        return owner.city = s;
    }

    public static String setCounty(ConditionDialog owner, String s) {
        return owner.county = s;
    }

    public static String setDetail(ConditionDialog owner, String message) {
        return owner.detail = message;
    }

    public static String setPriceType(ConditionDialog owner, String price1) {
        return owner.priceType = price1;
    }

    public static String setPriceText(ConditionDialog owner, String priceText) {
        return owner.priceText = priceText;
    }

    public static String setExtraInfo(ConditionDialog owner, String s) {
        return owner.extraInfo = s;
    }

    /**
     * Takes a raw List so CitySelectedListener can pass countyNames straight through, then
     * forwards to the instance method.
     */
    public static void refreshCountySpinner(ConditionDialog owner, Context context,
                                            List countyNames) {
        owner.refreshCountySpinner(context, countyNames);
    }

    public final void refreshCountySpinner(Context context, List<String> countyNames) {
        // Each rebind creates a new adapter from the list's current contents and a fresh
        // CountySelectedListener. Later changes to countyNames therefore show only after the next
        // call.
        SimpleAdapter cityAdapter = new SimpleAdapter(context, toAdapterData(countyNames), R.layout
                .activity_county_item,
                new String[]{"content"},
                new int[]{R.id.tv_type_content});
        cityAdapter.setDropDownViewResource(R.layout.activity_county_item);
        countySpinner.setAdapter(cityAdapter);
        countySpinner.setOnItemSelectedListener(new CountySelectedListener(this));
    }

    public static ConditionDialog newInstance() {
        return new ConditionDialog();
    }

    public void show(Context context, String imei, final ConditionListener listener) {
        // The dialog is shown before its content view is set. The transparent ColorDrawable makes
        // the window background see-through, so only the layout's own background shows.
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        dialog.show();

        View view = ViewInflater.inflate(R.layout.alert_condition);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        provinceView = (TextView) view.findViewById(R.id.tv_provience);
        citySpinner = (Spinner) view.findViewById(R.id.tv_city);
        countySpinner = (Spinner) view.findViewById(R.id.tv_county);
        MyGridView priceView = (com.melvoto.baselibrary.view.MyGridView) view.findViewById(R.id.price_gridview);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancle);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);

        // Order matters: loadProvinces seeds cityNames and countyNames with the placeholder before
        // both spinners are bound. The city spinner is bound a second time here with the same
        // list.
        loadProvinces(context);
        populateCitySpinner(context, cityNames);
        refreshCountySpinner(context, countyNames);
        setupPriceGrid(context, priceView);

        cancel.setOnClickListener(new DismissClickListener2(this, dialog));

        // The confirm listener receives the dialog so AddressResponseListener can dismiss it after
        // a successful lookup.
        sure.setOnClickListener(new SureClickListener(this, listener, dialog));
    }

    public final void loadProvinces(Context context) {
        // Both lists start with the placeholder, so each spinner's first row is 请选择 even when the
        // asset can't be parsed.
        provinceView.setText("陕西省");
        cityNames.add("请选择");
        countyNames.add("请选择");

        String JsonData = new GetJsonDataUtils().getJson(context, "shanxi.json");//获取json文件数据
        ArrayList<JsonBean> jsonBean = parseCities(JsonData);

        for (int index1 = 0; index1 < jsonBean.size(); index1++) {//遍历省份
            // cityNames is cleared for every province, so after the loop it holds the placeholder
            // plus the cities of the last province in the file. With an empty or unparsable file
            // it holds only the placeholder added above.
            cityNames.clear();
            cityNames.add("请选择");
            for (int index2 = 0; index2 < jsonBean.get(index1).getCityList().size(); index2++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(index1).getCityList().get(index2).getName();//城市名称
                cityNames.add(cityName);//添加城市
            }
        }
        populateCitySpinner(context, cityNames);
    }

    public final void populateCitySpinner(Context context, List<String> cityNames) {
        SimpleAdapter cityAdapter = new SimpleAdapter(context, toAdapterData(cityNames), R.layout
                .activity_city_item,
                new String[]{"content"},
                new int[]{R.id.tv_type_content});
        cityAdapter.setDropDownViewResource(R.layout.activity_city_item);
        citySpinner.setAdapter(cityAdapter);
        citySpinner.setOnItemSelectedListener(new CitySelectedListener(this, context));
    }

    /**
     * Parses the asset text as a JSON array and maps each element to JsonBean with Gson. Any
     * failure is printed, and the method returns the entries parsed before it, possibly an empty
     * list but never null.
     */
    public ArrayList<JsonBean> parseCities(String JsonData) {
        ArrayList<JsonBean> list = new ArrayList<>();

        try {
            JSONArray array = new JSONArray(JsonData);
            Gson gson = new Gson();

            for (int index = 0; index < array.length(); index++) {
                JSONObject provinceObj = array.optJSONObject(index);
                list.add(gson.fromJson(provinceObj.toString(), JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Wraps each string in a one-entry map under "content", the key both SimpleAdapters bind to
     * the row's text view. For example, ["请选择", "A"] becomes [{content=请选择}, {content=A}].
     */
    public List<Map<String, String>> toAdapterData(List<String> strings) {
        List<Map<String, String>> result = new ArrayList<>();

        for (int index = 0; index < strings.size(); index++) {
            Map<String, String> map = new HashMap<>();
            map.put("content", strings.get(index));
            result.add(map);
        }

        return result;
    }

    public final void setupPriceGrid(Context context, MyGridView priceView) {
        // PriceItemClickListener maps each label's index to price1 through price5, so reordering
        // or adding labels must be matched there.
        final String[] priceGuide = {"1元以下", "1~2元", "2~3元", "3~5元", "5元以上"};

        final MyGridViewAdapter priceAdapter = new
                MyGridViewAdapter(context);
        priceAdapter.setData(priceGuide, 0);
        priceView.setAdapter(priceAdapter);

        priceView.setOnItemClickListener(new PriceItemClickListener(this, priceGuide,
                priceAdapter));
    }
}
