/*
 * Edits one apple plot record: initData fetches the stored plot for userId and itemId, clicks on
 * the selector rows open popups filled from dictionary requests or the fixed density list, and
 * save() checks the form before saveAcreInfo posts it back. The request, popup and text-watcher
 * listeners each receive this activity and reach its views and lists through the static accessors
 * at the end. initData sends userId and itemId, which initView reads from the launching intent, so
 * initView has to run before initData. The same itemId is sent again on save, so the edit goes to
 * the record that was loaded.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.grower.listener.EditAppleDateWatcher;
import app.grower.listener.EditAppleFieldListener;
import app.grower.listener.EditAppleLandResponseListener;
import app.grower.listener.EditAppleMethodListener;
import app.grower.listener.EditApplePopListener;
import app.grower.listener.EditAppleSaveResponseListener;
import app.grower.listener.EditAppleSelectListener;
import app.grower.listener.EditAppleSpecListener;
import app.grower.listener.EditAppleTerrainListener;
import app.grower.listener.EditAppleVarietyListener;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.KindBean;
import com.melvoto.guoxintong.bean.LandBean;
import com.melvoto.guoxintong.bean.LoginBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditAppleActivity extends BaseActivity implements View.OnClickListener {
    public ImageView iv_back;
    public TextView tv_centertitle;
    public TextView tv_right;
    public EditText et_name;
    public TextView tv_varitiy;
    public RelativeLayout rlVariety;
    public EditText et_dkarea;
    public EditText et_ggarea;
    public TextView tvTerrain;
    public RelativeLayout rlTerrain;
    public TextView tvZZFS;
    public RelativeLayout rlZZFS;
    public TextView tv_year;
    public RelativeLayout rlYear;
    public TextView tv_density;
    public RelativeLayout rlDensity;
    public EditText et_pesticide;
    public EditText et_manure;
    public EditText et_total;
    public EditText et_actual;
    public EditText et_expect_production;
    public String userId;
    public String itemId;
    /**
     * Backing lists for the variety, terrain and planting-method choosers; nothing in this class
     * adds to them, and the listeners get them through the static accessors below.
     */
    public List<KindBean.DataBean.VarietyListBean> mVarietyList = new ArrayList<>();
    public List<String> mTerrainList = new ArrayList<>();
    public List<JobTypeBean.DataBean> mPlantList = new ArrayList<>();
    public List<String> mPlantWays = new ArrayList<>();
    /**
     * Fixed density choices, passed unchanged to the density popup, so picking a density needs no
     * network request.
     */
    public String[] mDensity = new String[]{"3x3", "3x4", "3x5", "3x6", "4x4", "4x5", "4x6", "4x7", "5x5", "5x6", "8x6", "3.5x3", "3.5x4", "3.5x5", "1x1.5", "2x1.5"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addapple;
    }

    @Override
    public void initData() {
        // The dotted keys are the request parameter names; this load goes through
        // BigDataRequestLite and shows no loading dialog, unlike the other requests in this class.
        Map<String, String> map = new HashMap<>();
        map.put("farmerInfo.userInfo.id", userId);
        map.put("id", itemId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/acreInfoForm", map, LandBean.class, new EditAppleLandResponseListener(this));
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        et_name.setOnClickListener(this);
        rlVariety.setOnClickListener(this);
        rlTerrain.setOnClickListener(this);
        rlZZFS.setOnClickListener(this);
        rlYear.setOnClickListener(this);
        rlDensity.setOnClickListener(this);
        // Any change to the year text, including the one made by the year dialog opened from
        // rl_year, reaches EditAppleDateWatcher.
        tv_year.addTextChangedListener(new EditAppleDateWatcher(this));
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_centertitle = (TextView) findViewById(R.id.tv_centertitle);
        tv_right = (TextView) findViewById(R.id.tv_right);
        et_name = (EditText) findViewById(R.id.et_name);
        tv_varitiy = (TextView) findViewById(R.id.tv_varity);
        rlVariety = (RelativeLayout) findViewById(R.id.rl_varity);
        et_dkarea = (EditText) findViewById(R.id.et_dkarea);
        et_ggarea = (EditText) findViewById(R.id.et_ggarea);
        tvTerrain = (TextView) findViewById(R.id.tv_terrain);
        rlTerrain = (RelativeLayout) findViewById(R.id.rl_terrain);
        tvZZFS = (TextView) findViewById(R.id.tv_zzfs);
        rlZZFS = (RelativeLayout) findViewById(R.id.rl_zzfs);
        tv_year = (TextView) findViewById(R.id.tv_year);
        rlYear = (RelativeLayout) findViewById(R.id.rl_year);
        tv_density = (TextView) findViewById(R.id.tv_density);
        rlDensity = (RelativeLayout) findViewById(R.id.rl_density);
        et_pesticide = (EditText) findViewById(R.id.et_pesticide);
        et_manure = (EditText) findViewById(R.id.et_manure);
        et_total = (EditText) findViewById(R.id.et_total);
        et_actual = (EditText) findViewById(R.id.et_actual);
        et_expect_production = (EditText) findViewById(R.id.et_expect);
        // The name field starts without a cursor; the et_name case in onClick turns it on at the
        // first tap.
        et_name.setCursorVisible(false);
        tv_centertitle.setText("地块信息");
        tv_right.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(tv_right);
        // These seven fields are the numeric ones that save() later compares against zero
        // spellings or parses with Double.parseDouble.
        MoneyInputUtils.getMoney(et_dkarea);
        MoneyInputUtils.getMoney(et_ggarea);
        MoneyInputUtils.getMoney(et_pesticide);
        MoneyInputUtils.getMoney(et_manure);
        MoneyInputUtils.getMoney(et_total);
        MoneyInputUtils.getMoney(et_actual);
        MoneyInputUtils.getMoney(et_expect_production);
        // If either extra is missing, the null value still goes into the request maps, because
        // HashMap accepts null values.
        userId = getIntent().getStringExtra("userId");
        itemId = getIntent().getStringExtra("itemId");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish() so the closing uses the pre_in/pre_out animations
                // instead of the default.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.et_name:
                et_name.setCursorVisible(true);
                break;

            case R.id.tv_right:
                save();
                break;

            case R.id.rl_varity:
                loadVarieties();
                break;

            case R.id.rl_zzfs:
                loadPlantWayTypes();
                break;

            case R.id.rl_terrain:
                loadLandTypes();
                break;

            case R.id.rl_year:
                // The year picker writes straight into tv_year, which fires the watcher registered
                // in initListener.
                DateDialogUtils.getYear(this, tv_year);
                break;

            case R.id.rl_density:
                showDensityPopup();
                break;

            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows one toast and returns, so the user
     * sees one message at a time and nothing is sent until every check passes.
     */
    public final void save() {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "地块名称不能为空!");
            return;
        }
        String variety = tv_varitiy.getText().toString().trim();
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }
        String acreArea = et_dkarea.getText().toString().trim();
        if (TextUtils.isEmpty(acreArea)) {
            ToastUtils.show(this, "地块面积不能为空!");
            return;
        }
        // Zero is caught only by matching these four exact strings: "0" or "0.00" is rejected,
        // while "00" or "0.000" passes this check; fruiting area, last year's yield and expected
        // yield get no zero check at all.
        if (acreArea.equals("0") || acreArea.equals("0.") || acreArea.equals("0.0") || acreArea.equals("0.00")) {
            ToastUtils.show(this, "地块面积不符合实际!");
            return;
        }
        String fruitingArea = et_ggarea.getText().toString().trim();
        if (TextUtils.isEmpty(fruitingArea)) {
            ToastUtils.show(this, "挂果面积不能为空!");
            return;
        }
        String topography = tvTerrain.getText().toString().trim();
        if (TextUtils.isEmpty(topography)) {
            ToastUtils.show(this, "地形不能为空!");
            return;
        }
        String plantWay = tvZZFS.getText().toString().trim();
        if (TextUtils.isEmpty(plantWay)) {
            ToastUtils.show(this, "种植方式不能为空!");
            return;
        }
        String year = tv_year.getText().toString().trim();
        if (TextUtils.isEmpty(year)) {
            ToastUtils.show(this, "种植年份不能为空!");
            return;
        }
        String density = tv_density.getText().toString().trim();
        if (TextUtils.isEmpty(density)) {
            ToastUtils.show(this, "种植密度不能为空!");
            return;
        }
        String pesticide = et_pesticide.getText().toString().trim();
        if (TextUtils.isEmpty(pesticide)) {
            ToastUtils.show(this, "农药成本不能为空!");
            return;
        }
        // The empty case has already returned above, so only the four zero spellings decide this
        // branch; the manure and total checks below follow the same pattern.
        if (!TextUtils.isEmpty(pesticide) && (pesticide.equals("0") || pesticide.equals("0.") || pesticide.equals("0.0") || pesticide.equals("0.00"))) {
            ToastUtils.show(this, "农药成本不符合实际!");
            return;
        }
        String manure = et_manure.getText().toString().trim();
        if (TextUtils.isEmpty(manure)) {
            ToastUtils.show(this, "肥料成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(manure) && (manure.equals("0") || manure.equals("0.") || manure.equals("0.0") || manure.equals("0.00"))) {
            ToastUtils.show(this, "肥料成本不符合实际!");
            return;
        }
        String total = et_total.getText().toString().trim();
        if (TextUtils.isEmpty(total)) {
            ToastUtils.show(this, "总投入成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(total) && (total.equals("0") || total.equals("0.") || total.equals("0.0") || total.equals("0.00"))) {
            ToastUtils.show(this, "总投入成本不符合实际!");
            return;
        }
        String actual = et_actual.getText().toString().trim();
        if (TextUtils.isEmpty(actual)) {
            ToastUtils.show(this, "去年实产量不能为空!");
            return;
        }
        String expect = et_expect_production.getText().toString().trim();
        if (TextUtils.isEmpty(expect)) {
            ToastUtils.show(this, "今年预产量不能为空!");
            return;
        }
        //挂果面积不能大于地块面积
        if (!TextUtils.isEmpty(fruitingArea) && !TextUtils.isEmpty(acreArea)) {
            // The fruiting area may equal the plot area but not exceed it: with fruiting area
            // "12.5" and plot area "10", 12.5 > 10 gives the toast, while "10" and "10" passes.
            if (Double.parseDouble(fruitingArea) > Double.parseDouble(acreArea)) {
                ToastUtils.show(this, "挂果面积不能大于地块面积!");
                return;
            }
        }
        //农药成本不能大于肥料成本
        if (!TextUtils.isEmpty(pesticide) && !TextUtils.isEmpty(manure)) {
            // With pesticide "300" and manure "200" the save stops here; equal values pass.
            if (Double.parseDouble(pesticide) > Double.parseDouble(manure)) {
                ToastUtils.show(this, "农药成本不能大于肥料成本!");
                return;
            }
        }
        //农药成本+肥料成本不能大于总投入成本
        if (!TextUtils.isEmpty(pesticide) && !TextUtils.isEmpty(manure) && !TextUtils.isEmpty(total)) {
            // With pesticide 100 and manure 200 the sum is 300, so a total of "250" is rejected
            // and "300" passes.
            if ((Double.parseDouble(pesticide) + Double.parseDouble(manure)) > Double.parseDouble(total)) {
                ToastUtils.show(this, "农药成本+肥料成本不能大于总投入成本!");
                return;
            }
        }
        // The kind is always the fixed "苹果", the same value loadVarieties sends as its kind
        // filter; arguments follow saveAcreInfo's parameter order, with pesticide, manure and
        // total in that order.
        saveAcreInfo("苹果", name, variety, acreArea, fruitingArea, topography, plantWay, year, density, pesticide, manure, total, actual, expect);
    }

    //获取地形数据
    public final void loadLandTypes() {
        // A loading dialog opens before the dictionary request; the JobTypeBean reply goes to
        // EditAppleTerrainListener, which can fill mTerrainList and open the terrain popup through
        // popupTerrains.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "acre_Type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new EditAppleTerrainListener(this));
    }

    //获取种植方式数据
    public final void loadPlantWayTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "plantway_type");
        // Same dictType endpoint as the terrain load, but with the plantway_type key; the reply
        // goes to EditAppleMethodListener, which can reach mPlantList, mPlantWays and
        // popupPlantWays.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new EditAppleMethodListener(this));
    }

    //获取品种数据
    public final void loadVarieties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "supply");
        map.put("kind", "苹果");
        // Uses the supplyForm endpoint with a KindBean reply rather than dictType; the variety
        // list comes back through EditAppleVarietyListener, which can fill mVarietyList and open
        // the popup through popupVarieties.
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", map, KindBean.class, new EditAppleVarietyListener(this));
    }

    public final void showVarietyPopup(String[] varietyArr) {
        // Each chooser passes its own listener class to PopupUtils together with a title and the
        // item array; here the variety choice is handled by EditAppleFieldListener.
        PopupUtils.getInstance().getData(this, "品种", varietyArr, new EditAppleFieldListener(this));
    }

    public final void showTerrainPopup(String[] items) {
        PopupUtils.getInstance().getData(this, "地形", items, new EditApplePopListener(this));
    }

    public final void showPlantWayPopup(String[] items) {
        PopupUtils.getInstance().getData(this, "种植方式", items, new EditAppleSelectListener(this));
    }

    public final void showDensityPopup() {
        // The density popup is opened straight from the click because its items are already in
        // mDensity.
        PopupUtils.getInstance().getData(this, "种植密度", mDensity, new EditAppleSpecListener(this));
    }

    /**
     * Each parameter maps to one request key; variety and topography are sent under ".label" keys,
     * while kind and plantWay use ".value" keys, and id and farmerInfo.userInfo.id come from the
     * intent extras read in initView.
     */
    public final void saveAcreInfo(String cateName, String name, String variety, String acreArea, String fruitArea, String topography, String plantWay, String plantYear, String density, String pesticide, String manure, String total, String actual, String expect) {
        Map<String, String> map = new HashMap<>();
        map.put("id", itemId);
        map.put("farmerInfo.userInfo.id", userId);
        map.put("kind.value", cateName);
        map.put("name", name);
        map.put("variety.label", variety);
        map.put("acreArea", acreArea);
        map.put("fruitingArea", fruitArea);
        map.put("topography.label", topography);
        map.put("plantWay.value", plantWay);
        map.put("plantingYear", plantYear);
        map.put("density", density);
        map.put("totalInput", total);
        map.put("pesticideInput", pesticide);
        map.put("fertilizerInput", manure);
        map.put("lastProduction", actual);
        map.put("forecast", expect);
        // The loading dialog is shown just before the post, after the map is built; the reply is
        // parsed as LoginBean and handled by EditAppleSaveResponseListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/acreBasicInfo/save", map, LoginBean.class, new EditAppleSaveResponseListener(this));
    }

    // Static accessors used by the request and popup listeners
    public static List<KindBean.DataBean.VarietyListBean> getmVarietyList(EditAppleActivity activity) {
        // Each accessor returns the activity's own field, so a listener that changes the returned
        // list or view changes the live screen state.
        return activity.mVarietyList;
    }

    public static EditText getEt_name(EditAppleActivity activity) {
        return activity.et_name;
    }

    public static List<String> getmTerrainList(EditAppleActivity activity) {
        return activity.mTerrainList;
    }

    public static TextView getTvTerrain(EditAppleActivity activity) {
        return activity.tvTerrain;
    }

    public static EditText getEt_expect_production(EditAppleActivity activity) {
        return activity.et_expect_production;
    }

    public static EditText getEt_actual(EditAppleActivity activity) {
        return activity.et_actual;
    }

    public static EditText getEt_total(EditAppleActivity activity) {
        return activity.et_total;
    }

    public static EditText getEt_manure(EditAppleActivity activity) {
        return activity.et_manure;
    }

    public static EditText getEt_pesticide(EditAppleActivity activity) {
        return activity.et_pesticide;
    }

    public static List<JobTypeBean.DataBean> getmPlantList(EditAppleActivity activity) {
        return activity.mPlantList;
    }

    public static List<String> getmPlantWays(EditAppleActivity activity) {
        return activity.mPlantWays;
    }

    public static EditText getEt_dkarea(EditAppleActivity activity) {
        return activity.et_dkarea;
    }

    public static EditText getEt_ggarea(EditAppleActivity activity) {
        return activity.et_ggarea;
    }

    public static TextView getTv_varitiy(EditAppleActivity activity) {
        return activity.tv_varitiy;
    }

    public static TextView getTv_year(EditAppleActivity activity) {
        return activity.tv_year;
    }

    public static TextView getTvZZFS(EditAppleActivity activity) {
        return activity.tvZZFS;
    }

    public static TextView getTv_density(EditAppleActivity activity) {
        return activity.tv_density;
    }

    /**
     * These three entry points let a listener open the matching chooser once its data request has
     * finished, by delegating to the show...Popup methods above.
     */
    public static void popupPlantWays(EditAppleActivity activity, String[] items) {
        activity.showPlantWayPopup(items);
    }

    public static void popupTerrains(EditAppleActivity activity, String[] items) {
        activity.showTerrainPopup(items);
    }

    public static void popupVarieties(EditAppleActivity activity, String[] items) {
        activity.showVarietyPopup(items);
    }
}
