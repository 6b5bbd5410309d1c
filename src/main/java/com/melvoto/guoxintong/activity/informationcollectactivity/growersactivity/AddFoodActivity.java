/*
 * Lets the user enter a grain plot's details and post them to the server. initView binds the
 * views, limits the numeric fields with MoneyInputUtils and reads userId from the intent.
 * initListener routes taps to onClick, so it needs initView to have run first. Tapping the variety
 * or terrain row shows a loading dialog and posts a dictionary request, whose reply goes to a
 * listener built with this activity. openVarietyPopup and openTerrainPopup then show a picker
 * whose selection listener also receives the activity. submit checks the fields in a fixed order
 * and stops at the first failure with a toast; if all pass, saveBasicInfo posts the form.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.SessionRoleUtils;
import app.grower.listener.AddFoodPopListener;
import app.grower.listener.AddFoodSelectListener;
import app.grower.listener.AddFoodSubmitListener;
import app.grower.listener.AddFoodTerrainListener;
import app.grower.listener.AddFoodVarietyListener;
import app.grower.listener.AddFoodYearWatcher;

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
 * 添加粮食地块
 */
public class AddFoodActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView;
    public TextView saveView;

    public EditText nameEdit;
    public TextView varietyView;
    public RelativeLayout varietyLayout;
    public EditText areaEdit;
    public TextView terrainView;
    public RelativeLayout terrainLayout;
    public TextView yearView;
    public RelativeLayout yearLayout;

    public EditText pesticideEdit;
    public EditText fertilizerEdit;
    public EditText totalInputEdit;
    public EditText lastYearEdit;
    public EditText forecastEdit;

    /**
     * Read from the "userId" intent extra in initView and sent as farmerInfo.userInfo.id in
     * saveBasicInfo; it stays null if the extra is missing.
     */
    public String userId;

    /**
     * Hold the variety and terrain options as beans and as display names. This class only creates
     * the lists and never adds to or reads them, so they are filled by code that gets the activity
     * through the static getters.
     */
    public List<KindBean.DataBean.VarietyListBean> varietyBeans = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> terrainBeans = new ArrayList<>();
    public List<String> terrainNames = new ArrayList<>();

    /**
     * Each static getter returns the matching field of the activity passed in, so a null argument
     * throws NullPointerException.
     */
    public static TextView getYearView(AddFoodActivity addFoodActivity) {
        return addFoodActivity.yearView;
    }

    public static List<String> getTerrainNames(AddFoodActivity addFoodActivity) {
        return addFoodActivity.terrainNames;
    }

    public static List<JobTypeBean.DataBean> getTerrainBeans(AddFoodActivity addFoodActivity) {
        return addFoodActivity.terrainBeans;
    }

    public static TextView getTerrainView(AddFoodActivity addFoodActivity) {
        return addFoodActivity.terrainView;
    }

    public static List<String> getVarietyNames(AddFoodActivity addFoodActivity) {
        return addFoodActivity.varietyNames;
    }

    public static List<KindBean.DataBean.VarietyListBean> getVarietyBeans(AddFoodActivity addFoodActivity) {
        return addFoodActivity.varietyBeans;
    }

    public static TextView getVarietyView(AddFoodActivity addFoodActivity) {
        return addFoodActivity.varietyView;
    }

    /**
     * 显示地形选择
     */
    public static void openTerrainPopup(AddFoodActivity addFoodActivity, String[] list) {
        // Forwards to the instance method, so code holding only an activity reference can open the
        // terrain picker with the option names it built.
        addFoodActivity.showTerrainPopup(list);
    }

    /**
     * 显示品种选择
     */
    public static void openVarietyPopup(AddFoodActivity addFoodActivity, String[] list) {
        // Same forwarding as openTerrainPopup, but for the variety picker.
        addFoodActivity.showVarietyPopup(list);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addfood;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        saveView = findViewById(R.id.tv_right);
        nameEdit = findViewById(R.id.et_name);
        varietyView = findViewById(R.id.tv_varity);
        varietyLayout = findViewById(R.id.rl_varity);
        areaEdit = findViewById(R.id.et_dkarea);
        terrainView = findViewById(R.id.tv_terrain);
        terrainLayout = findViewById(R.id.rl_terrain);
        yearView = findViewById(R.id.tv_year);
        yearLayout = findViewById(R.id.rl_year);
        pesticideEdit = findViewById(R.id.et_pesticide);
        fertilizerEdit = findViewById(R.id.et_manure);
        totalInputEdit = findViewById(R.id.et_total);
        lastYearEdit = findViewById(R.id.et_actual);
        forecastEdit = findViewById(R.id.et_expect);

        // The cursor stays hidden until the name field is tapped; the et_name case in onClick
        // turns it back on.
        nameEdit.setCursorVisible(false);
        titleView.setText("地块信息");
        saveView.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveView);
        // submit later passes the pesticide, fertilizer and total text to Double.parseDouble, so
        // these fields are expected to hold plain decimal text.
        MoneyInputUtils.getMoney(areaEdit);
        MoneyInputUtils.getMoney(pesticideEdit);
        MoneyInputUtils.getMoney(fertilizerEdit);
        MoneyInputUtils.getMoney(totalInputEdit);
        MoneyInputUtils.getMoney(lastYearEdit);
        MoneyInputUtils.getMoney(forecastEdit);

        // Fetched after the views are bound; saveBasicInfo sends it unchanged.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveView.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        terrainLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        // Any text written into yearView, including a value set by the year dialog, reaches this
        // watcher.
        yearView.addTextChangedListener(new AddFoodYearWatcher(this));
    }

    @Override
    public void onClick(View view) {
        // Only the six views registered in initListener send clicks here; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Runs after finish() so that the back transition uses the pre_in/pre_out
                // animations.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.rl_year:
                // The year picker is handed yearView as its target; submit reads the year back
                // from that view.
                DateDialogUtils.getYear(this, yearView);
                break;
            case R.id.rl_terrain:
                // Each tap issues a new request; this class keeps no cached options between taps.
                loadTerrainTypes();
                break;
            case R.id.rl_varity:
                loadVarietyTypes();
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
        }
    }

    public final void submit() {
        // The checks run in the order the fields appear on screen, and each failure shows one
        // toast and returns before any later check.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "地块名称不能为空!");
            return;
        }
        String variety = varietyView.getText().toString().trim();
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }
        String area = areaEdit.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(this, "地块面积不能为空!");
            return;
        }
        // Rejects only these four exact spellings of zero in the trimmed text, so for example
        // "0.5" passes while "0.00" is refused.
        if (area.equals("0") || area.equals("0.") || area.equals("0.0") || area.equals("0.00")) {
            ToastUtils.show(this, "地块面积不符合实际!");
            return;
        }
        String terrain = terrainView.getText().toString().trim();
        if (TextUtils.isEmpty(terrain)) {
            ToastUtils.show(this, "地形不能为空!");
            return;
        }
        // The year has no emptiness check, so an empty string can reach saveBasicInfo as
        // plantingYear.
        String year = yearView.getText().toString().trim();


        String pesticide = pesticideEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pesticide)) {
            ToastUtils.show(this, "农药成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(pesticide)) {
            if (pesticide.equals("0") || pesticide.equals("0.") || pesticide.equals("0.0") || pesticide.equals("0.00")) {
                ToastUtils.show(this, "农药成本不符合实际!");
                return;
            }
        }
        String fertilizer = fertilizerEdit.getText().toString().trim();
        if (TextUtils.isEmpty(fertilizer)) {
            ToastUtils.show(this, "肥料成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(fertilizer)) {
            if (fertilizer.equals("0") || fertilizer.equals("0.") || fertilizer.equals("0.0") || fertilizer.equals("0.00")) {
                ToastUtils.show(this, "肥料成本不符合实际!");
                return;
            }
        }
        String total = totalInputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(total)) {
            ToastUtils.show(this, "总投入成本不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(total)) {
            if (total.equals("0") || total.equals("0.") || total.equals("0.0") || total.equals("0.00")) {
                ToastUtils.show(this, "总投入成本不符合实际!");
                return;
            }
        }
        String lastYear = lastYearEdit.getText().toString().trim();
        if (TextUtils.isEmpty(lastYear)) {
            ToastUtils.show(this, "去年实产量不能为空!");
            return;
        }
        String forecast = forecastEdit.getText().toString().trim();
        if (TextUtils.isEmpty(forecast)) {
            ToastUtils.show(this, "今年预产量不能为空!");
            return;
        }
        // Compares the parsed values: pesticide 30 and fertilizer 20 is rejected because 30 > 20.
        if (!TextUtils.isEmpty(pesticide) && !TextUtils.isEmpty(fertilizer)) {
            if (Double.parseDouble(pesticide) > Double.parseDouble(fertilizer)) {
                ToastUtils.show(this, "农药成本不能大于肥料成本!");
                return;
            }
        }
        if (!TextUtils.isEmpty(pesticide) && !TextUtils.isEmpty(fertilizer) && !TextUtils.isEmpty(total)) {
            // With pesticide 20, fertilizer 30 and total 40 the sum is 50 > 40, so the save is
            // blocked; a total of 50 or more passes.
            if ((Double.parseDouble(pesticide) + Double.parseDouble(fertilizer)) > Double.parseDouble(total)) {
                ToastUtils.show(this, "农药成本+肥料成本不能大于总投入成本!");
                return;
            }
        }
        // The kind is fixed to "粮食" for this screen, and the arguments follow the parameter order
        // of saveBasicInfo.
        saveBasicInfo("粮食", name, variety, area, terrain, year, pesticide, fertilizer, total, lastYear, forecast);
    }

    /**
     * 地形
     */
    public final void loadTerrainTypes() {
        // The loading dialog is shown before the request, and nothing in this class hides it.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> hashMap = new HashMap<>();
        // Requests the dictionary entries of type "acre_Type"; the reply is parsed as JobTypeBean.
        hashMap.put("type", "acre_Type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", hashMap, JobTypeBean.class, new AddFoodTerrainListener(this));
    }

    /**
     * 品种
     */
    public final void loadVarietyTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "supply");
        // Limits the supply form options to the "粮食" kind; the reply is parsed as KindBean.
        hashMap.put("kind", "粮食");
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", hashMap, KindBean.class, new AddFoodVarietyListener(this));
    }

    /**
     * 品种
     */
    public final void showVarietyPopup(String[] list) {
        // Choices from this picker go to AddFoodPopListener, while the terrain picker below uses
        // AddFoodSelectListener.
        PopupUtils.getInstance().getData(this, "品种", list, new AddFoodPopListener(this));
    }

    /**
     * 地形
     */
    public final void showTerrainPopup(String[] list) {
        PopupUtils.getInstance().getData(this, "地形", list, new AddFoodSelectListener(this));
    }

    /**
     * 保存地块
     */
    public final void saveBasicInfo(String kind, String name, String variety, String area, String terrain, String year, String pesticide, String fertilizer, String total, String lastYear, String forecast) {
        // Keys use dotted nested names such as kind.value and variety.label. Fields this screen
        // does not collect (fruitingArea, plantWay.value, density) are sent as empty strings.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("farmerInfo.userInfo.id", userId);
        hashMap.put("kind.value", kind);
        hashMap.put("name", name);
        hashMap.put("variety.label", variety);
        hashMap.put("acreArea", area);
        hashMap.put("fruitingArea", "");
        hashMap.put("topography.label", terrain);
        hashMap.put("plantWay.value", "");
        hashMap.put("plantingYear", year);
        hashMap.put("density", "");
        hashMap.put("totalInput", total);
        hashMap.put("pesticideInput", pesticide);
        hashMap.put("fertilizerInput", fertilizer);
        hashMap.put("lastProduction", lastYear);
        hashMap.put("forecast", forecast);
        LoadingUtils.show(this, "数据保存中，请稍候……");
        // The save reply is parsed as LoginBean and handled by AddFoodSubmitListener, which is
        // built with this activity.
        BigDataRequest.newInstance().postApple("a/acreBasicInfo/save", hashMap, LoginBean.class, new AddFoodSubmitListener(this));
    }
}
