/*
 * Collects one apple plot's details in a form and posts them to the a/acreBasicInfo/save endpoint
 * for the user whose id arrives in the launching Intent. Taps on the variety, terrain and
 * planting-way rows first fetch choices from the server through BigDataRequest, handing the
 * activity itself to a listener object; the public show...Picker methods take a choice array and
 * open a titled popup with another listener for the pick. Those listener classes reach the
 * activity's views and variety lists through the public fields and the static getters at the end.
 * The save button runs save(), which checks the fields in a fixed order and stops at the first
 * failure with a toast before saveBasicInfo() sends the request.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.SessionRoleUtils;
import app.address.BigDataRequest;

import app.grower.listener.ApplePlantingModeListener;
import app.grower.listener.AppleFieldSelectListener;
import app.grower.listener.AppleTerrainListener;
import app.grower.listener.AddAppleFirstPickListener;
import app.grower.listener.AddAppleVarietyResponseListener;
import app.grower.listener.AddAppleSecondPickListener;
import app.grower.listener.AddAppleSaveResponseListener;
import app.grower.listener.AppleSpecSelectListener;
import app.grower.listener.AppleYearWatcher;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.KindBean;
import com.melvoto.guoxintong.bean.LoginBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地块信息 苹果  新增
 */

public class AddAppleActivity extends BaseActivity implements View.OnClickListener {

    public ImageView ivBack;
    public TextView tvCentertitle ;
    public TextView tvRight;
    public EditText etName;
    public TextView tvVarity ;
    public RelativeLayout rlVarity;
    public EditText etDkarea;
    public EditText etGgarea;
    public TextView tvTerrain ;
    public RelativeLayout rlTerrain;
    public TextView tvZzfs ;
    public RelativeLayout rlZzfs;
    public TextView tvYear ;
    public RelativeLayout rlYear;
    public TextView tvDensity ;
    public RelativeLayout rlDensity;
    public EditText etPesticide;
    public EditText etManure;
    public EditText etTotal ;
    public EditText etActual;
    public EditText etExpect;
    /**
     * Read once in initView from the "userId" Intent extra and sent as farmerInfo.userInfo.id;
     * getStringExtra yields null when the extra is absent.
     */
    public String userId;
    /**
     * Nothing in this class adds to this list; getVarietyBeans hands out this same instance, so
     * whoever holds it sees and changes the activity's copy.
     */
    public List<KindBean.DataBean.VarietyListBean> varityBeanList=new ArrayList<>();//获取到的品种信息
    /**
     * Shared the same way through getVarietyNames, so callers get the live list rather than a
     * snapshot.
     */
    public List<String> stringList=new ArrayList<>();//品种名称的集合
    public List<JobTypeBean.DataBean> typeBeanList=new ArrayList<>();//字典表基础数据
    public List<String> dkzzList=new ArrayList<>();//字典表数据的名称集合
    /**
     * Fixed spacing choices shown by the density picker; AppleSpecSelectListener turns the chosen
     * spacing into the plant count that is sent as "density", e.g. "3.5x4" gives "48".
     */
    public String[] strings = {"3x3", "3x4", "3x5", "3x6", "4x4", "4x5", "4x6", "4x7", "5x5", "5x6", "8x6", "3.5x3", "3.5x4", "3.5x5", "1x1.5", "2x1.5"};
    @Override
    public int getLayoutResId() {
        return R.layout.activity_addapple;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        etName.setOnClickListener(this);
        rlVarity.setOnClickListener(this);
        rlTerrain.setOnClickListener(this);
        rlZzfs.setOnClickListener(this);
        rlYear.setOnClickListener(this);
        rlDensity.setOnClickListener(this);

        // The watcher fires on any change to tvYear's text, so the year written after the dialog
        // opened from the year row reaches it as well.
        tvYear.addTextChangedListener(new AppleYearWatcher(this));
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvCentertitle = (TextView) findViewById(R.id.tv_centertitle);
        tvRight = (TextView) findViewById(R.id.tv_right);
        etName = (EditText) findViewById(R.id.et_name);
        tvVarity = (TextView) findViewById(R.id.tv_varity);
        rlVarity = (RelativeLayout) findViewById(R.id.rl_varity);
        etDkarea = (EditText) findViewById(R.id.et_dkarea);
        etGgarea = (EditText) findViewById(R.id.et_ggarea);
        tvTerrain = (TextView) findViewById(R.id.tv_terrain);
        rlTerrain = (RelativeLayout) findViewById(R.id.rl_terrain);
        tvZzfs = (TextView) findViewById(R.id.tv_zzfs);
        rlZzfs = (RelativeLayout) findViewById(R.id.rl_zzfs);
        tvYear = (TextView) findViewById(R.id.tv_year);
        rlYear = (RelativeLayout) findViewById(R.id.rl_year);
        tvDensity = (TextView) findViewById(R.id.tv_density);
        rlDensity = (RelativeLayout) findViewById(R.id.rl_density);
        etPesticide = (EditText) findViewById(R.id.et_pesticide);
        etManure = (EditText) findViewById(R.id.et_manure);
        etTotal = (EditText) findViewById(R.id.et_total);
        etActual = (EditText) findViewById(R.id.et_actual);
        etExpect = (EditText) findViewById(R.id.et_expect);

        // The cursor stays hidden until the name field is tapped; the et_name case in onClick
        // turns it back on.
        etName.setCursorVisible(false);
        tvCentertitle.setText("地块信息");
        tvRight.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(tvRight);


        // All seven numeric inputs, areas, costs and yields alike, get the same input handling,
        // which save() later relies on when it parses them as doubles.
        MoneyInputUtils.getMoney(etDkarea);
        MoneyInputUtils.getMoney(etGgarea);
        MoneyInputUtils.getMoney(etPesticide);
        MoneyInputUtils.getMoney(etManure);

        MoneyInputUtils.getMoney(etTotal);
        MoneyInputUtils.getMoney(etActual);
        MoneyInputUtils.getMoney(etExpect);


        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");

    }

    @Override
    public void onClick(View v) {
        // Each row maps to one action: a server-backed picker for variety, terrain and planting
        // way, a fixed list for density, and a year dialog for the year.
        switch (v.getId())
        {
            case R.id.et_name:
                etName.setCursorVisible(true);
                break;
            case R.id.iv_back:
                // overridePendingTransition is called right after finish so the closing uses the
                // pre_in/pre_out animations instead of the default.
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                save();
                break;
            case R.id.rl_varity:
                loadVarieties();
                break;

            case R.id.rl_terrain:
                loadAcreTypes();
                break;
            case R.id.rl_density:
                showDensityPicker();
                break;
            case R.id.rl_zzfs:
                loadPlantWays();
                break;
            case R.id.rl_year:
                DateDialogUtils.getYear(AddAppleActivity.this,tvYear);
                break;

        }
    }

    /**
     * 保存
     */
    public final void save() {
        // Fields are checked top to bottom and the first failing one shows a toast and returns, so
        // the user always sees just one message per tap.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name))
        {
            ToastUtils.show(this, "地块名称不能为空!");
            return;
        }
        String variety = tvVarity.getText().toString().trim();
        if (TextUtils.isEmpty(variety))
        {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }
        String acreArea = etDkarea.getText().toString().trim();
        if (TextUtils.isEmpty(acreArea))
        {
            ToastUtils.show(this, "地块面积不能为空!");
            return;
        }
        // Only these four exact spellings count as zero here, so the plot area must be nonzero
        // while the fruiting area may be 0.
        if (acreArea.equals("0") || acreArea.equals("0.") || acreArea.equals("0.0") || acreArea.equals("0.00"))
        {
            ToastUtils.show(this, "地块面积不符合实际!");
            return;
        }
        String fruitingArea = etGgarea.getText().toString().trim();
        if (TextUtils.isEmpty(fruitingArea))
        {
            ToastUtils.show(this, "挂果面积不能为空!");
            return;
        }
        String terrain = tvTerrain.getText().toString().trim();
        if (TextUtils.isEmpty(terrain))
        {
            ToastUtils.show(this, "地形不能为空!");
            return;
        }
        String plantWay = tvZzfs.getText().toString().trim();
        if (TextUtils.isEmpty(plantWay))
        {
            ToastUtils.show(this, "种植方式不能为空!");
            return;
        }
        String plantingYear = tvYear.getText().toString().trim();
        if (TextUtils.isEmpty(plantingYear))
        {
            ToastUtils.show(this, "种植年份不能为空!");
            return;
        }
        String density = tvDensity.getText().toString().trim();
        if (TextUtils.isEmpty(density))
        {
            ToastUtils.show(this, "种植密度不能为空!");
            return;
        }
        String pesticide = etPesticide.getText().toString().trim();
        if (TextUtils.isEmpty(pesticide))
        {
            ToastUtils.show(this, "农药成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(pesticide)){
            if (pesticide.equals("0") || pesticide.equals("0.") || pesticide.equals("0.0") || pesticide.equals("0.00"))
            {
                ToastUtils.show(this, "农药成本不符合实际!");
                return;
            }
        }

        String manure = etManure.getText().toString().trim();
        if (TextUtils.isEmpty(manure))
        {
            ToastUtils.show(this, "肥料成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(manure)){
            if (manure.equals("0") || manure.equals("0.") || manure.equals("0.0") || manure.equals("0.00"))
            {
                ToastUtils.show(this, "肥料成本不符合实际!");
                return;
            }
        }

        String total = etTotal.getText().toString().trim();
        if (TextUtils.isEmpty(total))
        {
            ToastUtils.show(this, "总投入成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(total)) {
            if (total.equals("0") || total.equals("0.") || total.equals("0.0") || total.equals("0.00")) {
                ToastUtils.show(this, "总投入成本不符合实际!");
                return;
            }
        }

        // Last year's and this year's yields are only checked for emptiness, so a yield of 0 is
        // accepted.
        String actual = etActual.getText().toString().trim();
        if (TextUtils.isEmpty(actual))
        {
            ToastUtils.show(this, "去年实产量不能为空!");
            return;
        }
        String expect = etExpect.getText().toString().trim();
        if (TextUtils.isEmpty(expect))
        {
            ToastUtils.show(this, "今年预产量不能为空!");
            return;
        }

     // Example: fruiting area 12 with plot area 10 is rejected; 10 against 10 passes because only
     // a strictly larger value fails.
     if (!TextUtils.isEmpty(fruitingArea)&& !TextUtils.isEmpty(acreArea)){
            if (Double.parseDouble(fruitingArea) > Double.parseDouble(acreArea))
            {
                ToastUtils.show(this, "挂果面积不能大于地块面积!");
                return;
            }
        }

        // Example: pesticide 600 with fertilizer 400 is rejected, while equal costs such as 400
        // and 400 pass.
        if (!TextUtils.isEmpty(pesticide)&& !TextUtils.isEmpty(manure)){
            if (Double.parseDouble(pesticide) > Double.parseDouble(manure))
            {
                ToastUtils.show(this, "农药成本不能大于肥料成本!");
                return;
            }
        }

       // Example: pesticide 300 plus fertilizer 500 gives 800, which is rejected against a total
       // of 700 but passes against 800.
       if (!TextUtils.isEmpty(pesticide)&& !TextUtils.isEmpty(manure) && !TextUtils.isEmpty(total)){
            if ((Double.parseDouble(pesticide) + Double.parseDouble(manure)) > Double.parseDouble(total))
            {
                ToastUtils.show(this, "农药成本+肥料成本不能大于总投入成本!");
                return;
            }
        }
        // The kind is fixed to apple here, so every record saved from this screen carries that
        // kind whatever the form holds.
        saveBasicInfo("苹果", name, variety, acreArea, fruitingArea, terrain, plantWay, plantingYear, density, pesticide, manure, total, actual, expect);
    }

    /**
     * 地块种植方式基础数据 字典表
     */

    public final void loadPlantWays() {
        // This class shows the loading indicator before each request but never hides it itself.
        LoadingUtils.show(AddAppleActivity.this,"数据加载中，请稍候……") ;
        Map<String, String> params = new HashMap<>();
        params.put("type", "plantway_type");

        // The planting-way and terrain lookups use the same dictType endpoint and JobTypeBean
        // response and differ only in the "type" value and the listener given the activity.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class,new ApplePlantingModeListener(this));
    }

    /**
     * 种植方式 地块种植方式基础数据
     * @param list
     */
    public final void showPlantingModePicker(String[] list)
    {
        // Takes the display names as an array; the pick is handled by AppleFieldSelectListener,
        // which also gets the activity.
        PopupUtils.getInstance().getData(AddAppleActivity.this, "种植方式", list, new AppleFieldSelectListener(this));
    }

    public final void loadAcreTypes() {
        LoadingUtils.show(AddAppleActivity.this,"数据加载中，请稍候……") ;
        Map<String, String> params = new HashMap<>();
        params.put("type", "acre_Type");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class,new AppleTerrainListener(this));
    }

    /**
     * 地形
     * @param list
     */
    public final void showTerrainPicker(String[] list){
        // The terrain pick goes to AddAppleFirstPickListener, and getFirstPickView returns
        // tvTerrain for it.
        PopupUtils.getInstance().getData(AddAppleActivity.this, "地形", list, new AddAppleFirstPickListener(this));

    }

    /**
     * 种植密度 点击
     */
    public final void showDensityPicker(){
        // Unlike the other pickers this one needs no request, since its choices come from the
        // fixed strings array.
        PopupUtils.getInstance().getData(AddAppleActivity.this, "种植密度", strings, new AppleSpecSelectListener(this));

    }

    public final void loadVarieties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "supply");
        params.put("kind", "苹果");

        // Varieties come from a different endpoint than the dictionary lookups, filtered by type
        // "supply" and kind apple, and are parsed as KindBean.
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", params, KindBean.class, new AddAppleVarietyResponseListener(this));
    }

    public final void showVarietyPicker(String[] array)
    {
        // The variety pick goes to AddAppleSecondPickListener, and getSecondPickView returns
        // tvVarity for it.
        PopupUtils.getInstance().getData(AddAppleActivity.this, "品种", array, new AddAppleSecondPickListener(this));

    }


    // 提交地块基础信息
    public final void saveBasicInfo(String kind,String name,String variety,String acreArea,String fruitingArea,String terrain,
                               String plantWay, String plantingYear, String density,String pesticideInput
            ,String fertilizerInput,String totalInput, String lastProduction, String forecast)
    {

        // Every picked field is sent as the text shown on screen, whether its key ends in .value
        // or .label, so the server receives display names rather than codes.
        Map<String, String> params = new HashMap<>();
        params.put("farmerInfo.userInfo.id", userId);
        params.put("kind.value", kind);
        params.put("name", name);
        params.put("variety.label", variety);
        params.put("acreArea", acreArea);
        params.put("fruitingArea", fruitingArea);
        params.put("topography.label", terrain);
        params.put("plantWay.value", plantWay);
        params.put("plantingYear", plantingYear);
        params.put("density", density);
        params.put("totalInput", totalInput);
        params.put("pesticideInput", pesticideInput);
        params.put("fertilizerInput", fertilizerInput);
        params.put("lastProduction", lastProduction);
        params.put("forecast", forecast);
        // The reply is parsed as LoginBean and handled by AddAppleSaveResponseListener; the
        // loading indicator is shown just before posting.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/acreBasicInfo/save", params, LoginBean.class,new AddAppleSaveResponseListener(this));
    }

    // 供外部监听器访问的方法
    public static TextView getFirstPickView(AddAppleActivity activity) {
        // These static getters return the activity's own view and list references, so a listener
        // holding the activity can write the picked text straight into the form.
        return activity.tvTerrain;
    }

    public static TextView getSecondPickView(AddAppleActivity activity) {
        return activity.tvVarity;
    }

    public static List<String> getVarietyNames(AddAppleActivity activity) {
        return activity.stringList;
    }

    public static List<KindBean.DataBean.VarietyListBean> getVarietyBeans(AddAppleActivity activity) {
        return activity.varityBeanList;
    }
}
