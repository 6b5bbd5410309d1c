/*
 * Shows and edits one grain plot record. It loads the stored plot by user and item id, lets the
 * user pick a variety and a terrain from server-fed popup lists and a year from a date dialog,
 * then validates the form and posts it back. Network replies and popup choices go to separate
 * listener objects, and each one is handed this activity. The variety and terrain lists are shared
 * state that this class never fills or reads itself. The static accessors at the end expose those
 * lists, the views and the pickers to any code that holds an activity reference. Saving runs
 * submit, which stops at the first failed check, and only then saveAcre.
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
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.grower.listener.FoodItemSelectListener;
import app.grower.listener.FoodKindSelectListener;
import app.grower.listener.FoodSaveResponseListener;
import app.grower.listener.FoodTerrainResponseListener;
import app.grower.listener.FoodVarietyResponseListener;
import app.grower.listener.LandDetailResponseListener;
import app.grower.listener.PlantingYearWatcher;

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

/**
 * 编辑地块-粮食作物
 *
 */
public class EditFoodActivity extends BaseActivity implements View.OnClickListener {
    /**
     * All views are public and are bound in initView, so they stay null until that method has run.
     */
    public ImageView backButton;//返回按钮
    public TextView titleText;//标题
    public TextView saveButton;//保存按钮
    public EditText nameEdit;//名称编辑
    public TextView varietyText;//品种展示
    public RelativeLayout varietyLayout;//品种栏
    public EditText areaEdit;//地块面积编辑
    public TextView terrainText;//地形展示
    public RelativeLayout terrainLayout;//地形栏
    public TextView yearText;//投产年份展示
    public RelativeLayout yearLayout;//投产年份栏
    public EditText pesticideEdit;//农药成本编辑
    public EditText manureEdit;//肥料成本编辑
    public EditText totalEdit;//总投入成本编辑
    public EditText actualEdit;//去年实际产量编辑
    public EditText expectEdit;//今年预产量编辑

    /**
     * Both ids come from the launching intent in initView. Both are sent in the load request and
     * again in the save request, where itemId goes under the key "id".
     */
    public String userId;
    public String itemId;

    /**
     * These are parallel option lists: the beans hold the option objects and the names hold
     * strings. This class never fills or reads them; they are reached only through the static
     * accessors below.
     */
    public List<KindBean.DataBean.VarietyListBean> varietyBeans = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> terrainBeans = new ArrayList<>();
    public List<String> terrainNames = new ArrayList<>();
    @Override
    public void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("farmerInfo.userInfo.id",userId);
        map.put("id",itemId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/acreInfoForm", map, LandBean.class, new LandDetailResponseListener(EditFoodActivity.this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        terrainLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        // The watcher reacts to any change of yearText's text, whatever produced it.
        yearText.addTextChangedListener(new PlantingYearWatcher(EditFoodActivity.this));
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);
        nameEdit = (EditText) findViewById(R.id.et_name);
        varietyText = (TextView) findViewById(R.id.tv_varity);
        varietyLayout = (RelativeLayout) findViewById(R.id.rl_varity);
        areaEdit = (EditText) findViewById(R.id.et_dkarea);
        terrainText = (TextView) findViewById(R.id.tv_terrain);
        terrainLayout = (RelativeLayout) findViewById(R.id.rl_terrain);
        yearText = (TextView) findViewById(R.id.tv_year);
        yearLayout = (RelativeLayout) findViewById(R.id.rl_year);
        pesticideEdit = (EditText) findViewById(R.id.et_pesticide);
        manureEdit = (EditText) findViewById(R.id.et_manure);
        totalEdit = (EditText) findViewById(R.id.et_total);
        actualEdit = (EditText) findViewById(R.id.et_actual);
        expectEdit = (EditText) findViewById(R.id.et_expect);

        // The name cursor stays hidden until the user taps the field, which the et_name case in
        // onClick handles.
        nameEdit.setCursorVisible(false);

        titleText.setText("地块信息");
        saveButton.setText("保存");

        // Passes the save button to SessionRoleUtils.hideIfNotCaiji, which may hide it depending
        // on the session; if hidden, submit cannot be reached from the screen.
        SessionRoleUtils.hideIfNotCaiji(saveButton);
        // The same MoneyInputUtils.getMoney setup applies to the area, the three cost fields and
        // both yield fields.
        MoneyInputUtils.getMoney(areaEdit);
        MoneyInputUtils.getMoney(pesticideEdit);
        MoneyInputUtils.getMoney(manureEdit);
        MoneyInputUtils.getMoney(totalEdit);
        MoneyInputUtils.getMoney(actualEdit);
        MoneyInputUtils.getMoney(expectEdit);

        // Read here because initData needs both values, and initData must run after this method.
        userId = getIntent().getStringExtra("userId");
        itemId = getIntent().getStringExtra("itemId");
    }
    @Override
    public int getLayoutResId() {
        // The screen uses the layout R.layout.activity_addfood.
        return R.layout.activity_addfood;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. An id with no case does nothing.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                // The transition is set right after finish so that the exit uses the pre_in and
                // pre_out animations.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.rl_varity:
                loadVarietyOptions();
                break;
            case R.id.rl_terrain:
                loadTerrainOptions();
                break;
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
            case R.id.rl_year:
                // yearText is handed to the dialog helper as its target view.
                DateDialogUtils.getYear(EditFoodActivity.this,yearText);
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first failure only; saveAcre
     * runs only when every check passes. Name, variety, area, terrain, the three costs, last
     * year's yield and this year's forecast are required. The planting year is optional.
     */
    public final void submit(){
        String saveName = nameEdit.getText().toString().trim();

        if(TextUtils.isEmpty(saveName)){
            ToastUtils.show(EditFoodActivity.this,"地块名称不能为空!");
        }else{
            String saveVariety = varietyText.getText().toString().trim();
            if(TextUtils.isEmpty(saveVariety)){
                ToastUtils.show(EditFoodActivity.this,"品种不能为空!");
            }else{
                String saveArea = areaEdit.getText().toString().trim();
                if(TextUtils.isEmpty(saveArea)){
                    ToastUtils.show(EditFoodActivity.this,"地块面积不能为空!");
                }else{
                    // Only these four exact spellings count as zero, so an area such as "0.5" or
                    // "1" passes this check.
                    if(saveArea.equals("0")||saveArea.equals("0.")||saveArea.equals("0.0")||saveArea.equals("0.00")){
                        ToastUtils.show(EditFoodActivity.this,"地块面积不符合实际!");
                    }else{
                        String saveTerrain = terrainText.getText().toString().trim();
                        if(TextUtils.isEmpty(saveTerrain)){
                            ToastUtils.show(EditFoodActivity.this,"地形不能为空!");
                        }else{
                            // The year is read but never checked, so an empty year is sent as it
                            // is.
                            String saveYear = yearText.getText().toString().trim();
                            String savePesticide = pesticideEdit.getText().toString().trim();
                            if(TextUtils.isEmpty(savePesticide)){
                                ToastUtils.show(EditFoodActivity.this,"农药成本不能为空!");
                            }else{
                                // The same four zero spellings are rejected for the pesticide cost
                                // as for the area.
                                if(!TextUtils.isEmpty(savePesticide)&&(savePesticide.equals("0")||savePesticide.equals("0.")||savePesticide.equals("0.0")||savePesticide.equals("0.00"))){
                                    ToastUtils.show(EditFoodActivity.this,"农药成本不符合实际!");
                                }else{
                                    String saveManure = manureEdit.getText().toString().trim();
                                    if(TextUtils.isEmpty(saveManure)){
                                        ToastUtils.show(EditFoodActivity.this,"肥料成本不能为空!");
                                    }else{
                                        if(!TextUtils.isEmpty(saveManure)&&(saveManure.equals("0")||saveManure.equals("0.")||saveManure.equals("0.0")||saveManure.equals("0.00"))){
                                            ToastUtils.show(EditFoodActivity.this,"肥料成本不符合实际!");
                                        }else{
                                            String saveTotal = totalEdit.getText().toString().trim();
                                            if(TextUtils.isEmpty(saveTotal)){
                                                ToastUtils.show(EditFoodActivity.this,"总投入成本不能为空!");
                                            }else{
                                                if(!TextUtils.isEmpty(saveTotal)&&(saveTotal.equals("0")||saveTotal.equals("0.")||saveTotal.equals("0.0")||saveTotal.equals("0.00"))){
                                                    ToastUtils.show(EditFoodActivity.this,"总投入成本不符合实际!");
                                                }else{
                                                    // The two yields have only the empty check, so "0"
                                                    // is accepted for both of them.
                                                    String saveActual = actualEdit.getText().toString().trim();
                                                    if(TextUtils.isEmpty(saveActual)){
                                                        ToastUtils.show(EditFoodActivity.this,"去年实产量不能为空!");
                                                    }else{
                                                        String saveExpect = expectEdit.getText().toString().trim();
                                                        if(TextUtils.isEmpty(saveExpect)){
                                                            ToastUtils.show(EditFoodActivity.this,"今年预产量不能为空!");
                                                        }else{
                                                            // Example: a pesticide cost of 60 and a manure cost
                                                            // of 50 fail here because 60 > 50. Equal values
                                                            // pass.
                                                            if(!TextUtils.isEmpty(savePesticide)&&!TextUtils.isEmpty(saveManure)&&Double.parseDouble(savePesticide)>Double.parseDouble(saveManure)){
                                                                ToastUtils.show(EditFoodActivity.this,"农药成本不能大于肥料成本!");
                                                            }else{
                                                                // Example: pesticide 30, manure 50 and total 70 pass
                                                                // the previous check because 30 ≤ 50. They fail here
                                                                // because 30 + 50 = 80 > 70. A total of 80 would
                                                                // pass.
                                                                if(!TextUtils.isEmpty(savePesticide)&&!TextUtils.isEmpty(saveManure)&&!TextUtils.isEmpty(saveTotal)&&(Double.parseDouble(savePesticide)+Double.parseDouble(saveManure))>Double.parseDouble(saveTotal)){
                                                                    ToastUtils.show(EditFoodActivity.this,"农药成本+肥料成本不能大于总投入成本!");
                                                                }else{
                                                                    // The kind is fixed as "粮食", the same kind that
                                                                    // loadVarietyOptions uses to request varieties.
                                                                    saveAcre("粮食",saveName,saveVariety,saveArea,saveTerrain,saveYear,savePesticide,saveManure,saveTotal,saveActual,saveExpect);
                                                                }

                                                            }

                                                        }
                                                    }
                                                }

                                            }
                                        }

                                    }

                                }

                            }

                        }
                    }

                }

            }
        }

    }

    /**
     * 加载品种数据
     */
    public final void loadVarietyOptions() {

        // Shows a loading dialog and then requests the variety options for kind "粮食". The reply is
        // parsed as KindBean and handled by FoodVarietyResponseListener.
        LoadingUtils.show(EditFoodActivity.this,"数据加载中，请稍候……");

        Map<String,String> map = new HashMap<>();
        map.put("type","supply");
        map.put("kind","粮食");
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", map, KindBean.class, new FoodVarietyResponseListener(EditFoodActivity.this));
    }

    /**
     * 展示品种列表
     */
    public final void showVarietyPicker(String[] varityData) {
        // Opens a popup titled "品种" over varityData. The user's choice goes to
        // FoodKindSelectListener.
        PopupUtils.getInstance().getData(EditFoodActivity.this, "品种", varityData, new FoodKindSelectListener(EditFoodActivity.this));
    }

    /**
     * 加载地形数据
     */
    public final void loadTerrainOptions() {

        // Terrain options come from the dictionary endpoint with type "acre_Type". The reply is
        // parsed as JobTypeBean and handled by FoodTerrainResponseListener.
        LoadingUtils.show(EditFoodActivity.this,"数据加载中，请稍候……");

        Map<String,String> map = new HashMap<>();
        map.put("type","acre_Type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new FoodTerrainResponseListener(EditFoodActivity.this));
    }

    /**
     * 展示地形列表
     */
    public final void showTerrainPicker(String[] jobsData) {
        // Opens a popup titled "地形" over jobsData. The choice goes to FoodItemSelectListener.
        PopupUtils.getInstance().getData(EditFoodActivity.this, "地形", jobsData, new FoodItemSelectListener(EditFoodActivity.this));
    }

    /**
     * 保存粮食地块
     */
    public final void saveAcre(String kind,String name,String variety,String acreArea,String terrain,String saveYear,String pesticide,String manure,String total,String actual,String expect) {
        // Builds the form with the server's dotted field names. From this screen fruitingArea,
        // plantWay.value and density are always sent as empty strings.
        Map<String,String> map = new HashMap<>();
        map.put("id",itemId);
        map.put("farmerInfo.userInfo.id",userId);
        map.put("kind.value",kind);
        map.put("name",name);
        // Variety and terrain are sent as label text, meaning the strings shown in their
        // TextViews, not as ids.
        map.put("variety.label",variety);
        map.put("acreArea",acreArea);
        map.put("fruitingArea","");
        map.put("topography.label",terrain);
        map.put("plantWay.value","");
        map.put("plantingYear",saveYear);
        map.put("density","");
        map.put("totalInput",total);
        map.put("pesticideInput",pesticide);
        map.put("fertilizerInput",manure);
        map.put("lastProduction",actual);
        map.put("forecast",expect);

        // The loading dialog is shown after the map is built and just before the request goes out.
        LoadingUtils.show(EditFoodActivity.this,"数据保存中，请稍候……");

        // The reply is parsed as LoginBean and handled by FoodSaveResponseListener.
        BigDataRequest.newInstance().postApple("a/acreBasicInfo/save", map, LoginBean.class, new FoodSaveResponseListener(EditFoodActivity.this));
    }

    /**
     * These static accessors return references to the given activity's live views and lists, not
     * copies, so callers read and change the screen's own state.
     */
    public static  TextView getYearText(EditFoodActivity foodActivity){
        return foodActivity.yearText;
    }
    public static EditText getNameEdit(EditFoodActivity foodActivity){
        return foodActivity.nameEdit;
    }
    public static List<String> getTerrainNames(EditFoodActivity foodActivity){
        return  foodActivity.terrainNames;
    }
    public static List<JobTypeBean.DataBean> getTerrainBeans(EditFoodActivity foodActivity){
        return  foodActivity.terrainBeans;
    }
    public static List<String> getVarietyNames(EditFoodActivity foodActivity){
        return  foodActivity.varietyNames;
    }
    public static List<KindBean.DataBean.VarietyListBean> getVarietyBeans(EditFoodActivity foodActivity){
        return  foodActivity.varietyBeans;
    }
    public static TextView getVarietyText(EditFoodActivity foodActivity){
        return  foodActivity.varietyText;
    }
    public static EditText getAreaEdit(EditFoodActivity foodActivity){
        return  foodActivity.areaEdit;
    }
    public static TextView getTerrainText(EditFoodActivity foodActivity){
        return  foodActivity.terrainText;
    }
    public static EditText getPesticideEdit(EditFoodActivity foodActivity){
        return  foodActivity.pesticideEdit;
    }
    public static EditText getManureEdit(EditFoodActivity foodActivity){
        return  foodActivity.manureEdit;
    }
    public static EditText getTotalEdit(EditFoodActivity foodActivity){
        return  foodActivity.totalEdit;
    }
    public static EditText getActualEdit(EditFoodActivity foodActivity){
        return  foodActivity.actualEdit;
    }
    public static EditText getExpectEdit(EditFoodActivity foodActivity){
        return  foodActivity.expectEdit;
    }
    /**
     * These wrappers let code outside the class open the variety or terrain popup on a given
     * activity.
     */
    public static void showVarietyPickerFor(EditFoodActivity foodActivity, String[] varityData){
        foodActivity.showVarietyPicker(varityData);
    }
    public static void showTerrainPickerFor(EditFoodActivity foodActivity, String[] jobsData){
        foodActivity.showTerrainPicker(jobsData);
    }

}
