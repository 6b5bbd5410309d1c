/*
 * Shows an apple price forecast for one area. A WebView loads the forecast chart page for the
 * current area id, and a list shows rows from f/gxtapp/price/getDetailData. Province, city and
 * district names are parsed from the shanxi.json asset on a background thread into three parallel
 * lists, which back a three-column picker opened from locationText. The joined name of the picked
 * district is sent to f/gxtapp/findId, and the returned id becomes areaId; that reloads the chart,
 * and the id is then passed to OriginActivity. The static methods at the end give outside code
 * access to the private fields and methods.
 */
package app.origin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.adapter.DynamicAdapter;
import app.fragment.BaseFragment;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.melvoto.baselibrary.jsondata.GetJsonDataUtils;
import com.melvoto.baselibrary.jsondata.JsonBean;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.WebUtils;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.OriginActivity;
import com.melvoto.guoxintong.bean.AddressBean;
import com.melvoto.guoxintong.bean.DynamicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 预测专区
 */

public class OriginFragment extends BaseFragment implements View.OnClickListener {

    private WebView webView;
    private View loadingView;
    private TextView locationText;
    private MyListView listView;
    /**
     * Backing list of the DynamicAdapter. A non-empty detail response replaces its contents in
     * place.
     */
    private List<DynamicBean.DataBean> dataList = new ArrayList<>();
    private DynamicAdapter adapter;
    private LinearLayout emptyLayout;
    private ImageView landscapeView;
    private TextView dateText;

    //选择省市县
    private List<JsonBean> cityList = new ArrayList<>();
    /**
     * cityNames.get(p) lists the city names of province p in cityList, and areaNames.get(p).get(c)
     * lists the district names of city c. The picker indexes all three with the same option
     * numbers.
     */
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Sent as the OriginActivity extra. It starts as "61", the same id used in the chart URL set
     * in initListener, and each completed picker lookup replaces it.
     */
    private String areaId ="61";

    @Override
    public void initData() {
        //预测列表
        Map<String, String> map = new HashMap<>();
        map.put("type", "from");
        map.put("price.kind", "苹果");
        BigDataRequestLite.newInstance().postApple("f/gxtapp/price/getDetailData", map, DynamicBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                DynamicBean tempBean = (DynamicBean) response;
                List<DynamicBean.DataBean> data1 = tempBean.getData();
                // A missing or empty list only shows the empty layout. The earlier rows stay in
                // dataList, and the adapter is still notified below.
                if (data1 == null || data1.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    //取消显示空界面
                    emptyLayout.setVisibility(View.GONE);
                    dataList.clear();
                    dataList.addAll(data1);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initListener() {

        // The landscape image has its own listener, so this fragment's onClick only receives
        // clicks from locationText.
        landscapeView.setOnClickListener(new MyClickListener());

        listView.setFocusable(false);
        listView.setDividerHeight(0);

        locationText.setOnClickListener(this);
        // Loads the forecast chart for area 61, which matches the initial areaId. reloadArea later
        // loads the same page with a different area.id.
        WebUtils.initWebViewSettings(webView, "http://www.price-charts.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?type=from&area.id=61&kind=苹果", loadingView);
        adapter = new DynamicAdapter(context, dataList);
        listView.setAdapter(adapter);
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_origin);
        webView = (WebView) view.findViewById(R.id.webView);
        loadingView = view.findViewById(R.id.loading_view);
        locationText = (TextView) view.findViewById(R.id.tv_location);

        listView = (MyListView) view.findViewById(R.id.lv_listview);

        emptyLayout = (LinearLayout) view.findViewById(R.id.ll_empty);
        landscapeView = (ImageView) view.findViewById(R.id.iv_landscape);
        dateText = (TextView) view.findViewById(R.id.tv_date);
        dateText.setText(DateUtils.getTimes("MM-dd"));
        // City data is parsed on a separate thread as soon as the view is built. The picker lists
        // fill in asynchronously and are read whenever locationText is tapped.
        startBackgroundLoad();
        return view;
    }

    @Override
    public void onClick(View v) {
        // A new picker is built on each click, over the lists as they stand at that moment.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1, options2 and options3 pick the province, city and district from the
                // parallel lists, and the district name becomes the location label.
                String areaName = areaNames.get(options1).get(options2).get(options3);
                locationText.setText(areaName);
                // The lookup key joins the province, city and district names with no separator;
                // for example, names P, C and D give "PCD".
                requestAreaId(cityList.get(options1).getPickerViewText() + cityNames.get(options1).get(options2) + areaName);

            }
        }).setTitleText("城市选择").setDividerColor(Color.parseColor("#ACACAD"))
                .setTextColorCenter(Color.parseColor("#00a99d"))
                .setContentTextSize(18)
                .build();

        // Passing all three lists gives the linked picker, where the choice in one column sets the
        // entries of the next.
        pvOptions.setPicker(cityList, cityNames, areaNames);
        pvOptions.show();
    }


    @Override
    public void onDestroy() {
        //销毁webView资源
        if (webView != null) {
            // Releases the WebView and then clears the field, so the null check above skips a
            // second release.
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }

    //根据地区名称查询地区id
    private void requestAreaId(String areaName) {
        Map<String, String> map = new HashMap<>();
        map.put("remarks", areaName);
        // The id in the reply goes to reloadArea, which both updates areaId and reloads the chart.
        BigDataRequestLite.newInstance().postApple("f/gxtapp/findId", map, AddressBean.class, new OkGoListener() {
            @Override
            public void onResponse(Object response) {
                AddressBean bean = (AddressBean) response;
                reloadArea(bean.id);
            }
        });
    }

    private void openActivity(Class<? extends Activity> className) {
        Intent intent = new Intent(context, className);
        // Carries the current areaId, either the default or the id from the last lookup.
        intent.putExtra("areaId", areaId);
        startActivity(intent);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * Opens OriginActivity with the current areaId when the landscape image is tapped.
     */
    public class MyClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            openActivity(OriginActivity.class);
        }
    }

    //读取assets中的省市县数据
    private void loadCityData() {

        //-----------------------联动加载地址----------------------------
        String json = new GetJsonDataUtils().getJson(context, "shanxi.json");//获取assets目录下的json文件数据

        //加载城市列表
        ArrayList<JsonBean> jsonBean = parseJsonBeans(json);//用Gson 转成实体
        // cityList is replaced, but cityNames and areaNames are appended to, so the three lists
        // stay index-aligned only if this runs once per fragment.
        cityList = jsonBean;

        // The outer loop runs once per province and the inner loop once per city. Each province
        // adds exactly one entry to both cityNames and areaNames, so their indexes match cityList.
        for (int i = 0; i < jsonBean.size(); i++) { //添加市数据
            ArrayList<String> cityNameList = new ArrayList<>();
            ArrayList<ArrayList<String>> districtNameList = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) { //添加城市数据
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityNameList.add(cityName);

                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city with a null or empty district list gets one empty entry, so the third
                    // picker column still has an index 0 for that city.
                    cityAreaList.add("");
                } else {
                    cityAreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                districtNameList.add(cityAreaList);//添加该城市所有地区数据
            }

            cityNames.add(cityNameList);//添加市城市列表
            areaNames.add(districtNameList);//添加城市地区列表
        }

    }


    //子线程
    private void startBackgroundLoad() {
        // A plain thread with no completion callback; it only fills the fragment's fields.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //省市县联动
                loadCityData();
            }
        }).start();
    }

    //解析出省市县

    public ArrayList<JsonBean> parseJsonBeans(String json) {//Gson 解析

        // Reads the text as a JSON array and converts each element to a JsonBean with Gson. Any
        // exception is printed and ends the loop, including the one raised when optJSONObject
        // returns null for an element that is not an object. The method then returns the beans
        // converted so far, which may be none.
        ArrayList<JsonBean> beanList = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            JSONObject obj;
            for (int count = 0; count < data.length(); ++count) {
                obj = data.optJSONObject(count);
                JsonBean entity = gson.fromJson(obj.toString(), JsonBean.class);
                beanList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return beanList;
    }

    //更换当前地区的苹果行情数据
    private void reloadArea(String areaId) {
        // Stores the id first so that a later openActivity passes it on. It then rebuilds the
        // chart URL with that area.id and reloads the WebView.
        this.areaId = areaId;
        String url = "http://www.price-charts.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?kind=苹果&type=from&area.id=" + areaId;
        WebUtils.initWebViewSettings(webView, url, loadingView);
    }

    // 供外部监听器访问的方法
    public static MyListView getListView(OriginFragment fragment) {
        return fragment.listView;
    }

    public static LinearLayout getEmptyLayout(OriginFragment fragment) {
        return fragment.emptyLayout;
    }

    public static List<DynamicBean.DataBean> getDataList(OriginFragment fragment) {
        return fragment.dataList;
    }

    public static DynamicAdapter getAdapter(OriginFragment fragment) {
        return fragment.adapter;
    }

    public static ArrayList<ArrayList<String>> getCityNames(OriginFragment fragment) {
        return fragment.cityNames;
    }

    public static ArrayList<ArrayList<ArrayList<String>>> getAreaNames(OriginFragment fragment) {
        return fragment.areaNames;
    }

    public static TextView getLocationText(OriginFragment fragment) {
        return fragment.locationText;
    }

    public static void invokeReloadArea(OriginFragment fragment, String areaId) {
        fragment.reloadArea(areaId);
    }

    public static void invokeOpenActivity(OriginFragment fragment, Class<? extends Activity> className) {
        fragment.openActivity(className);
    }

    public static List<JsonBean> getCityList2(OriginFragment fragment) {
        return fragment.cityList;
    }

    public static void invokeRequestFindId(OriginFragment fragment, String areaName) {
        fragment.requestAreaId(areaName);
    }

    /**
     * Runs loadCityData on the calling thread, not on the background thread started from initView.
     */
    public static void invokeLoadCityData(OriginFragment fragment) {
        fragment.loadCityData();
    }
}
