/*
 * Drives a form for publishing one supply listing. When a selector row is clicked, it first checks
 * that the parent row's label is filled. It then posts a dictionary, supply-form or region-tree
 * request through BigDataRequest and hands the response to a listener built with this activity,
 * while the show*Picker methods open PopupUtils choice lists whose picks return through further
 * listeners. Chosen ids sit in string fields that start empty and are reached from outside through
 * the static get, set and open helpers at the end. submitForm validates in a fixed order, then
 * saves directly or uploads the picked photo first; the photo path arrives as an EventBus
 * IPickerEvent, with registration tied to onResume and onDestroy.
 */
package com.melvoto.guoxintong.activity.supplyanddemandactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;

import app.supply.listener.AddCategoryLoader;
import app.supply.listener.AddCategorySelectListener;
import app.supply.listener.AddCitySelectListener;
import app.supply.listener.AddCityLoader;
import app.supply.listener.AddDistrictLoader;
import app.supply.listener.AddDistrictSelectListener;
import app.supply.listener.AddProvinceLoader;
import app.supply.listener.AddProvinceSelectListener;
import app.supply.listener.AddResetTextWatcher;
import app.supply.listener.AddSupplyClearTextWatcher;
import app.supply.listener.AddSupplyFruitTypeResponse;
import app.supply.listener.AddSupplyFruitTypeSelect;
import app.supply.listener.AddSupplySecondKindResponse;
import app.supply.listener.AddTownLoader;
import app.supply.listener.AddTownSelectListener;
import app.supply.listener.AddTypeSelectListener;
import app.supply.listener.FruitTypeChangeWatcher;
import app.supply.listener.FruitTypeListListener;
import app.supply.listener.FruitTypeSelectListener;
import app.supply.listener.ProvinceChangeWatcher;
import app.supply.listener.SaveResultListener;
import app.supply.listener.SpecListListener;
import app.supply.listener.SpecSelectListener;
import app.supply.listener.UploadSaveListener;
import app.supply.listener.VarietyChangeWatcher;
import app.supply.listener.VarietyListListener;
import app.supply.listener.VarietySelectListener;
import app.supply.listener.VillageChangeWatcher;
import app.supply.listener.VillageListListener;
import app.supply.listener.VillageSelectListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.KindBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des：发布供应界面
 */
public class AddSupplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Views bound in initView; they are public, so code holding this activity can reach them
     * directly as well as through the static getters below.
     */
    public ImageView backIcon;
    public TextView titleText;
    public TextView rightText;
    public EditText titleEdit;
    public TextView typeText;
    public RelativeLayout typeLayout;
    public TextView fruitTypeText;
    public RelativeLayout fruitTypeLayout;
    public TextView kindText;
    public RelativeLayout kindLayout;
    public TextView specText;
    public RelativeLayout specLayout;
    public TextView storeTypeText;
    public RelativeLayout storeTypeLayout;
    public TextView packageText;
    public RelativeLayout packageLayout;
    public TextView provinceText;
    public RelativeLayout provinceLayout;
    public TextView cityText;
    public RelativeLayout cityLayout;
    public TextView countyText;
    public RelativeLayout countyLayout;
    public TextView townText;
    public RelativeLayout townLayout;
    public EditText priceEdit;
    public EditText quantityEdit;
    public EditText contentEdit;
    public TextView villageText;
    public RelativeLayout villageLayout;
    public ImageView photoImage;
    public TextView scannerText;
    /**
     * Set only in onEvent; submitForm uploads the image before saving when this is non-empty, and
     * saves at once when it is null or empty.
     */
    public String photoPath;
    /**
     * Lists come in pairs, bean items plus a list of strings, and each pair is exposed through a
     * static getter; none of them is filled or read inside this class itself.
     */
    public List<FruitTypeBean.DataBean> fruitTypeItems = new ArrayList<>();
    public List<String> fruitTypeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> categoryItems = new ArrayList<>();
    public List<String> categoryNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> typeItems = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> kindItems = new ArrayList<>();
    public List<String> kindNames = new ArrayList<>();
    /**
     * Variety and spec pairs use the nested KindBean types, while the dictionary-backed pairs
     * above use FruitTypeBean.DataBean.
     */
    public List<KindBean.DataBean.VarietyListBean> varietyItems = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<KindBean.DataBean.SpecListBean> specItems = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();
    /**
     * Every region level, from province down to village, shares the ProvinceBean.DataBean type.
     */
    public List<ProvinceBean.DataBean> provinceItems = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cityItems = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> countyItems = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> townItems = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villageItems = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * Handed to ImagePickerHelper each time the picker opens; the path actually used comes back
     * through onEvent, not from this list.
     */
    public ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Ids start as empty strings rather than null, so TextUtils.isEmpty is the "not chosen" test
     * in submitForm; they change through the static set* helpers, except supplyType, read from the
     * intent, and areaId, derived in submitForm.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    public String areaId = "";
    public String varietyId = "";
    public String specId = "";
    public String supplyType = "";
    public String totalType = "";
    public String kindId = "";
    public String storeTypeId = "";
    public String packageTypeId = "";
    /**
     * Never assigned in this class, so the direct-save branch of submitForm sends it unchanged as
     * the photo value.
     */
    public String photoUrl = "";


    @Override
    public int getLayoutResId() {
        // Supplies the layout inflated by BaseActivity before initView binds views from it.
        return R.layout.activity_addsupply;
    }

    @Override
    public void initView() {
        // All lookups depend on ids in activity_addsupply; a missing id leaves the field null and
        // the later listener setup in initListener would fail on it.
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        rightText = (TextView) findViewById(R.id.tv_right);

        titleEdit = (EditText) findViewById(R.id.et_title);
        typeText = (TextView) findViewById(R.id.tv_type);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        fruitTypeText = (TextView) findViewById(R.id.tv_zltype);
        fruitTypeLayout = (RelativeLayout) findViewById(R.id.rl_zltype);
        kindText = (TextView) findViewById(R.id.tv_kind);
        kindLayout = (RelativeLayout) findViewById(R.id.rl_kind);
        specText = (TextView) findViewById(R.id.tv_guige);
        specLayout = (RelativeLayout) findViewById(R.id.rl_guige);
        storeTypeText = (TextView) findViewById(R.id.tv_save);
        storeTypeLayout = (RelativeLayout) findViewById(R.id.rl_save);
        packageText = (TextView) findViewById(R.id.tv_pack);
        packageLayout = (RelativeLayout) findViewById(R.id.rl_pack);
        provinceText = (TextView) findViewById(R.id.tv_provience);
        provinceLayout = (RelativeLayout) findViewById(R.id.rl_provience);
        cityText = (TextView) findViewById(R.id.tv_city);
        cityLayout = (RelativeLayout) findViewById(R.id.rl_city);
        countyText = (TextView) findViewById(R.id.tv_county);
        countyLayout = (RelativeLayout) findViewById(R.id.rl_county);
        townText = (TextView) findViewById(R.id.tv_town);
        townLayout = (RelativeLayout) findViewById(R.id.rl_town);

        villageText = (TextView) findViewById(R.id.tv_village);
        villageLayout = (RelativeLayout) findViewById(R.id.rl_village);
        priceEdit = (EditText) findViewById(R.id.et_money);
        quantityEdit = (EditText) findViewById(R.id.et_num);
        contentEdit = (EditText) findViewById(R.id.et_content);
        photoImage = (ImageView) findViewById(R.id.iv_upImage);
        scannerText = (TextView) findViewById(R.id.tv_scanner);

        // Header texts are set in code rather than taken from the layout.
        titleText.setText("发布信息");
        rightText.setText("保存");

        // Whether the save text stays visible is decided by SessionRoleUtils.hideIfNotCaiji; since
        // onClick reaches submitForm only through this view, hiding it also removes the way to
        // submit.
        SessionRoleUtils.hideIfNotCaiji(rightText);

        // The title cursor stays hidden until the field itself is clicked, when onClick turns it
        // back on.
        titleEdit.setCursorVisible(false);
        // Price and quantity fields are configured through the shared input utilities; submitForm
        // afterwards checks only emptiness and, for price, a few zero spellings.
        MoneyInputUtils.getMoney(priceEdit);

        IntegerInputUtils.getInteger(quantityEdit);
        // supplyType is read once here; it is later sent as "type" in the save request and used as
        // the tag that matches image picker events.
        Intent intent = getIntent();
        supplyType = intent.getStringExtra("type");
    }

    /**
     * Left empty because every list is requested lazily, when its row is clicked.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // All clickable rows share this activity as their listener and are told apart by id in
        // onClick.
        backIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        titleEdit.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        fruitTypeLayout.setOnClickListener(this);

        kindLayout.setOnClickListener(this);
        specLayout.setOnClickListener(this);
        storeTypeLayout.setOnClickListener(this);
        packageLayout.setOnClickListener(this);
        photoImage.setOnClickListener(this);

        // Watchers hang on the label TextViews rather than on the id fields, so they fire whenever
        // a shown label's text changes; each receives this activity to reach its state.
        provinceText.addTextChangedListener(new AddResetTextWatcher(this));
        cityText.addTextChangedListener(new ProvinceChangeWatcher(this));
        countyText.addTextChangedListener(new FruitTypeChangeWatcher(this));
        townText.addTextChangedListener(new VillageChangeWatcher(this));

        fruitTypeText.addTextChangedListener(new VarietyChangeWatcher(this));
        kindText.addTextChangedListener(new AddSupplyClearTextWatcher(this));

    }


    /**
     * Dispatches by view id. Dependent rows check the parent label's text, not its stored id, so a
     * row opens only after its parent shows something; for example, tapping the city row while the
     * province label is empty only shows a toast and sends no request.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // overridePendingTransition has to follow finish directly for the exit animation
                // to apply to this transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_title:
                titleEdit.setCursorVisible(true);
                break;
            case R.id.rl_provience:
                // Provinces are the top of the region tree, so this row has no guard.
                loadProvinces();
                break;
            case R.id.rl_city:
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(this,"请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择城市!");
                }else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(countyText.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择区县!");
                }else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(townText.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择乡镇!");
                }else {
                    loadVillages();
                }
                break;
            case R.id.rl_type:
                // Type, fruit type, storage and packaging lists have no parent requirement and
                // load on every click.
                loadSupplyTypes();
                break;
            case R.id.rl_kind:
                if (TextUtils.isEmpty(fruitTypeText.getText().toString().trim())) {
                    ToastUtils.show(this,"请先选择种类!");
                } else {
                    // Requires the fruit type label to be filled; the request itself uses kindId,
                    // not the shown text.
                    loadKinds();
                }
                break;
            case R.id.rl_zltype:
                loadFruitTypes();
                break;
            case R.id.rl_guige:
                if (TextUtils.isEmpty(kindText.getText().toString().trim())) {
                    ToastUtils.show(this,"请先选择品种!");
                } else {
                    loadSpecs();
                }
                break;
            case R.id.rl_save:
                loadStoreTypes();
                break;
            case R.id.rl_pack:
                loadPackageTypes();
                break;
            case R.id.iv_upImage:
                ((MyApplication) getApplication()).setIdCard(supplyType);
                ImagePickerHelper.openImagePicker(this, 1, false, selectedPhotos);
                break;
            case R.id.tv_right:
                // The only path into submitForm.
                submitForm();

                break;
            default:
                break;
        }
    }

    /**
     * Each loader shows a loading dialog, builds a one- or two-entry parameter map and posts it;
     * nothing in this class dismisses the dialog, which is left to the response side.
     */
    public final void loadFruitTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> fruitMap = new HashMap<>();
        // The dictionary endpoint is shared by four loaders that differ only in the "type" value
        // and the response listener.
        fruitMap.put("type", "fruit_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", fruitMap, FruitTypeBean.class, new FruitTypeListListener(this));
    }

    /**
     * Sends the same endpoint and parameters as loadSpecs, "supply" plus kindId; only the listener
     * differs, so both depend on kindId having been set through setKindId beforehand.
     */
    public final void loadKinds() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> kindMap = new HashMap<>();
        kindMap.put("type", "supply");
        kindMap.put("kind", kindId);
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", kindMap, KindBean.class, new VarietyListListener(this));
    }

    public final void loadPackageTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> packageMap = new HashMap<>();
        packageMap.put("type", "package_type");
        // The package dictionary response goes to AddSupplyFruitTypeResponse, and
        // showPackagePicker is the picker that belongs to this list.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", packageMap, FruitTypeBean.class, new AddSupplyFruitTypeResponse(this));
    }


    public final void loadSpecs() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> specMap = new HashMap<>();
        specMap.put("type", "supply");
        specMap.put("kind", kindId);
        // The spec response goes to SpecListListener, which pairs with showSpecPicker and the
        // specItems and specNames lists.
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", specMap, KindBean.class, new SpecListListener(this));
    }

    public final void loadSupplyTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> categoryMap = new HashMap<>();
        categoryMap.put("type", "surpuse_type");
        // The dictionary key is sent exactly as written; the server matches on this literal
        // string.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", categoryMap, FruitTypeBean.class, new AddCategoryLoader(this));
    }


    public final void loadStoreTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> secondKindMap = new HashMap<>();
        secondKindMap.put("type", "storeType");
        // The storage response goes to AddSupplySecondKindResponse; showStoragePicker opens the
        // matching list.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", secondKindMap, FruitTypeBean.class, new AddSupplySecondKindResponse(this));
    }


    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> villageMap = new HashMap<>();
        // Towns are children of the stored countyId, so this id must be set before the row is
        // usable even though onClick only checks the county label.
        villageMap.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", villageMap, ProvinceBean.class, new AddTownLoader(this));
    }

    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> xcmap = new HashMap<>();
        // Villages are requested as children of townId, the last level of the region tree.
        xcmap.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", xcmap, ProvinceBean.class, new VillageListListener(this));
    }

    /**
     * Region levels form a chain through the "pid" parameter: provinces use the fixed root
     * "CHINA", cities provinceId, counties cityId, towns countyId and villages townId, each id
     * coming from the previous level's selection.
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> provinceMap = new HashMap<>();
        provinceMap.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", provinceMap, ProvinceBean.class, new AddProvinceLoader(this));
    }


    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> cityMap = new HashMap<>();
        // An empty provinceId would still be sent as "pid"; the guard in onClick checks only the
        // province label.
        cityMap.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", cityMap, ProvinceBean.class, new AddCityLoader(this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> countyMap = new HashMap<>();
        countyMap.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", countyMap, ProvinceBean.class, new AddDistrictLoader(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running when onResume never registered this
        // instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives image picker results posted on the default EventBus while this activity is
     * registered, which is from onResume until onDestroy.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        if (supplyType.equals(((MyApplication) getApplication()).getIdCard())) {
            // Only the first selected entry is used, with every "file:" substring removed; for
            // example "file:/sdcard/a.jpg" becomes "/sdcard/a.jpg", while an entry that is only
            // "file:" leaves the current image untouched.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:",""))) {
                photoPath = event.selected.get(0).replace("file:","");
                // BitmapUtils decodes the file with the target view passed in, and the scanner
                // hint is hidden so it no longer covers the new image.
                photoImage.setImageBitmap(BitmapUtils.decodeFile(photoPath, photoImage));
                scannerText.setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen returns to the front, so registration is guarded to
        // happen only once per instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * 提交表单数据
     */
    public final void submitForm() {
        // Checks stop at the first failure with its own toast, in this order: title, type, fruit
        // type, kind, spec, storage, packaging, province, city, county, price, quantity, area id,
        // content. Town and village are optional.
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this,"请输入产品标题!");
            return;
        }

        String typeTxt = typeText.getText().toString().trim();
        if (TextUtils.isEmpty(typeTxt)){
            ToastUtils.show(this,"请选择类型!");
            return;
        }

        String fruitTypeTxt = fruitTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(fruitTypeTxt)){
            ToastUtils.show(this,"请选择种类!");
            return;
        }

        String kindTxt = kindText.getText().toString().trim();
        if (TextUtils.isEmpty(kindTxt)) {
            ToastUtils.show(this,"请选择品种!");
            return;
        }

        String specTxt = specText.getText().toString().trim();
        if (TextUtils.isEmpty(specTxt)) {
            ToastUtils.show(this,"请选择规格!");
            return;
        }

        String storeTypeTxt = storeTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(storeTypeTxt)) {
            ToastUtils.show(this,"请选择储存方式!");
            return;
        }

        String packageTypeTxt = packageText.getText().toString().trim();
        if (TextUtils.isEmpty(packageTypeTxt)) {
            ToastUtils.show(this,"请选择包装方式!");
            return;
        }

        // All three region labels are read before any is checked, then tested from province down
        // to county.
        String provinceTxt = provinceText.getText().toString().trim();
        String cityTxt = cityText.getText().toString().trim();
        String countyTxt = countyText.getText().toString().trim();
        if (TextUtils.isEmpty(provinceTxt)) {
            ToastUtils.show(this,"请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(cityTxt)) {
            ToastUtils.show(this,"请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(countyTxt)) {
            ToastUtils.show(this,"请先选择区县!");
            return;
        }

        String price = priceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this,"请输入产品单价!");
            return;
        } else {
            // Only these four literal spellings count as zero; for example "0.00" is refused while
            // "0.5" passes.
            if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")) {
                ToastUtils.show(this,"产品单价不符合实际!");
                return;
            }
        }

        String quantity = quantityEdit.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(this,"请输入产品总量!");
            return;
        }

        // areaId takes the most specific region id that is set: with villageId "" and townId "T1",
        // areaId becomes "T1" whatever countyId holds.
        if (!TextUtils.isEmpty(villageId)) {
            areaId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            areaId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            areaId = countyId;
        }
        // When all three ids are empty, areaId keeps whatever an earlier submit stored; it starts
        // as "", which triggers this toast.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(this,"所选地区id为空!");
            return;
        }

        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this,"备注信息不能为空!");
            return;
        }

        // The direct save passes the activity fields as they stand, while the upload branch hands
        // only title, price, quantity and content to UploadSaveListener, which also gets this
        // activity.
        if(TextUtils.isEmpty(photoPath)) {
            // 保存表单
            saveSupply(title, totalType, varietyId, kindId, specId, storeTypeId, packageTypeId, price, quantity, photoUrl, areaId, supplyType, content);
        }else {
            // 上传照片
            uploadPhotoAndSave(photoPath, title, price, quantity, content);
        }

    }


    public final void uploadPhotoAndSave(String uri, String title, String price, String quantity, String content) {
        // Uploads the single file at uri under the form field "photoes"; the listener receives the
        // activity plus the four typed values.
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", uri, "photoes", new UploadSaveListener(this,title, price, quantity, content));
    }

    /**
     * 保存表单的方法
     */
    public final void saveSupply(String title,String totalType,String varietyId,String kindId,String specId,
                            String storeTypeId,String packageTypeId,
                            String price,String quantity,String photo,
                            String areaId,String supplyType,String content) {
        // Parameters shadow the fields of the same names, so the map holds exactly the arguments;
        // saveSupplyFor can therefore save with values other than the current fields.
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("totalType", totalType);
        map.put("variety", varietyId);
        map.put("kind", kindId);
        map.put("spec", specId);
        map.put("storeType", storeTypeId);
        map.put("packageType", packageTypeId);
        map.put("price", price);
        map.put("quantity", quantity);
        map.put("photo", photo);
        // The area is sent under the dotted key "area.id", unlike the flat keys around it.
        map.put("area.id", areaId);
        map.put("type", supplyType);
        map.put("content",content);
        // The loading dialog appears only after the map is built, just before the post.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/supply/save", map, SaveBean.class, new SaveResultListener(this));
    }

    public final void showTypePicker(String[] data) {
        // Each picker reuses the PopupUtils singleton with a title, the option strings and a
        // listener built with this activity, which gets the user's choice.
        PopupUtils util = PopupUtils.getInstance();
        util.getData(this, "类型", data, new AddTypeSelectListener(this));
    }

    public final void showKindPicker(String[]data) {
        PopupUtils util = PopupUtils.getInstance();
        // The kind picker, titled 种类, answers to FruitTypeSelectListener.
        util.getData(this,"种类",data,new FruitTypeSelectListener(this));
    }

    public final void showPackagePicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        // The packaging picker answers to AddSupplyFruitTypeSelect.
        util.getData(this,"包装方式",data,new AddSupplyFruitTypeSelect(this));
    }

    public final void showStoragePicker(String[]data) {
        PopupUtils util = PopupUtils.getInstance();
        // The storage picker answers to AddCategorySelectListener.
        util.getData(this,"储存方式",data,new AddCategorySelectListener(this));
    }

    public final void showVarietyPicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        // The variety picker, titled 品种, answers to VarietySelectListener.
        util.getData(this,"品种",data,new VarietySelectListener(this));
    }

    public final void showSpecPicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        // The spec picker answers to SpecSelectListener.
        util.getData(this,"规格",data,new SpecSelectListener(this));
    }

    public final void showProvincePicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        // The province picker opens the region chain; each lower level follows with its own picker
        // and listener.
        util.getData(this,"省份",data,new AddProvinceSelectListener(this));
    }

    public final void showCityPicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        util.getData(this,"城市",data,new AddCitySelectListener(this));
    }

    public final void showCountyPicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        util.getData(this,"区县",data,new AddDistrictSelectListener(this));
    }

    public final void showTownPicker(String[] data) {
        PopupUtils util = PopupUtils.getInstance();
        util.getData(this,"乡镇",data,new AddTownSelectListener(this));
    }

    public final void showVillagePicker(String[]data) {
        PopupUtils util = PopupUtils.getInstance();
        // The village picker is the last region level and answers to VillageSelectListener.
        util.getData(this,"村庄",data,new VillageSelectListener(this));
    }

/* 一些实用的方法*/

    public static List<String> getVillageNames(AddSupplyActivity activity) {
        // Returns the live list object, not a copy, so a caller's additions or removals change the
        // activity's own list.
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageItems(AddSupplyActivity activity) {
        return activity.villageItems;
    }

    public static List<String> getCategoryNames(AddSupplyActivity activity) {
        return activity.categoryNames;
    }

    public static List<FruitTypeBean.DataBean> getCategoryItems(AddSupplyActivity activity) {
        return activity.categoryItems;
    }

    /**
     * Getters for id strings return the current value, which is "" until a matching setter has
     * run.
     */
    public static String getKindId(AddSupplyActivity activity) {
        return activity.kindId;
    }

    /**
     * Label views are returned as they are, so callers can read or set the shown text directly.
     */
    public static TextView getFruitTypeText(AddSupplyActivity activity) {
        return activity.fruitTypeText;
    }

    public static List<String> getVarietyNames(AddSupplyActivity activity) {
        return activity.varietyNames;
    }

    public static List<KindBean.DataBean.VarietyListBean> getVarietyItems(AddSupplyActivity activity) {
        return activity.varietyItems;
    }

    public static List<String> getSpecNames(AddSupplyActivity activity) {
        return activity.specNames;
    }

    public static List<KindBean.DataBean.SpecListBean> getSpecItems(AddSupplyActivity activity) {
        return activity.specItems;
    }

    /**
     * Reflects only the value stored by the last submitForm that reached the area step.
     */
    public static String getAreaId(AddSupplyActivity activity) {
        return activity.areaId;
    }

    /**
     * May be null when the starting intent carried no "type" extra.
     */
    public static String getSupplyType(AddSupplyActivity activity) {
        return activity.supplyType;
    }

    public static TextView getVillageText(AddSupplyActivity activity) {
        return activity.villageText;
    }

    public static TextView getKindText(AddSupplyActivity activity) {
        return activity.kindText;
    }

    public static String getVarietyId(AddSupplyActivity activity) {
        return activity.varietyId;
    }

    public static TextView getCityText(AddSupplyActivity activity) {
        return activity.cityText;
    }

    public static TextView getSpecText(AddSupplyActivity activity) {
        return activity.specText;
    }

    public static String getSpecId(AddSupplyActivity activity) {
        return activity.specId;
    }

    public static List<String> getKindNames(AddSupplyActivity activity) {
        return activity.kindNames;
    }

    public static List<FruitTypeBean.DataBean> getKindItems(AddSupplyActivity activity) {
        return activity.kindItems;
    }

    public static String getPackageTypeId(AddSupplyActivity activity) {
        return activity.packageTypeId;
    }

    public static TextView getPackageText(AddSupplyActivity activity) {
        return activity.packageText;
    }

    public static List<String> getTypeNames(AddSupplyActivity activity) {
        return activity.typeNames;
    }

    public static List<FruitTypeBean.DataBean> getTypeItems(AddSupplyActivity activity) {
        return activity.typeItems;
    }

    public static TextView getCountyText(AddSupplyActivity activity) {
        return activity.countyText;
    }

    public static String getStoreTypeId(AddSupplyActivity activity) {
        return activity.storeTypeId;
    }

    public static TextView getStoreTypeText(AddSupplyActivity activity) {
        return activity.storeTypeText;
    }

    public static List<String> getFruitTypeNames(AddSupplyActivity activity) {
        return activity.fruitTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getFruitTypeItems(AddSupplyActivity activity) {
        return activity.fruitTypeItems;
    }

    public static String getTotalType(AddSupplyActivity activity) {
        return activity.totalType;
    }

    public static TextView getTypeText(AddSupplyActivity activity) {
        return activity.typeText;
    }

    public static List<String> getProvinceNames(AddSupplyActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceItems(AddSupplyActivity activity) {
        return activity.provinceItems;
    }

    public static TextView getProvinceText(AddSupplyActivity activity) {
        return activity.provinceText;
    }

    public static List<String> getCityNames(AddSupplyActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityItems(AddSupplyActivity activity) {
        return activity.cityItems;
    }

    public static List<String> getCountyNames(AddSupplyActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyItems(AddSupplyActivity activity) {
        return activity.countyItems;
    }

    public static List<String> getTownNames(AddSupplyActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTownItems(AddSupplyActivity activity) {
        return activity.townItems;
    }

    public static TextView getTownText(AddSupplyActivity activity) {
        return activity.townText;
    }

    /**
     * Each setter stores the value and returns it, so a caller can assign and use the id in one
     * expression.
     */
    public static String setCityId(AddSupplyActivity x0, String s) {
        x0.cityId = s;
        return s;
    }

    public static String setSpecId(AddSupplyActivity x0, String s) {
        x0.specId = s;
        return s;
    }

    public static String setPackageTypeId(AddSupplyActivity x0, String s) {
        x0.packageTypeId = s;
        return s;
    }

    public static String setStoreTypeId(AddSupplyActivity x0, String s) {
        x0.storeTypeId = s;
        return s;
    }

    public static String setTotalType(AddSupplyActivity x0, String s) {
        x0.totalType = s;
        return s;
    }

    /**
     * Setting provinceId does not clear lower ids such as cityId or countyId; those change only
     * through their own setters.
     */
    public static String setProvinceId(AddSupplyActivity x0, String s) {
        x0.provinceId = s;
        return s;
    }

    public static String setCountyId(AddSupplyActivity x0, String s) {
        x0.countyId = s;
        return s;
    }

    /**
     * The open* helpers forward their option array unchanged to the matching show* picker.
     */
    public static void openVillagePicker(AddSupplyActivity x0, String[] strings) {
        x0.showVillagePicker(strings);
    }

    public static void openKindPicker(AddSupplyActivity x0, String[] strings) {
        x0.showKindPicker(strings);
    }

    public static void openVarietyPicker(AddSupplyActivity x0, String[] strings) {
        x0.showVarietyPicker(strings);
    }

    public static void openSpecPicker(AddSupplyActivity x0, String[] strings) {
        x0.showSpecPicker(strings);
    }

    public static void openPackagePicker(AddSupplyActivity x0, String[] strings) {
        x0.showPackagePicker(strings);
    }

    public static void openStoragePicker(AddSupplyActivity x0, String[] strings) {
        x0.showStoragePicker(strings);
    }

    public static void openTypePicker(AddSupplyActivity x0, String[] strings) {
        x0.showTypePicker(strings);
    }

    public static void openProvincePicker(AddSupplyActivity x0, String[] strings) {
        x0.showProvincePicker(strings);
    }

    public static void openCityPicker(AddSupplyActivity x0, String[] strings) {
        x0.showCityPicker(strings);
    }

    public static void openCountyPicker(AddSupplyActivity x0, String[] strings) {
        x0.showCountyPicker(strings);
    }

    public static void openTownPicker(AddSupplyActivity x0, String[] strings) {
        x0.showTownPicker(strings);
    }

    /**
     * kindId feeds both loadKinds and loadSpecs, so it has to be set before either row is used.
     */
    public static String setKindId(AddSupplyActivity x0, String s) {
        x0.kindId = s;
        return s;
    }

    public static String setTownId(AddSupplyActivity x0, String s) {
        x0.townId = s;
        return s;
    }

    public static String setVillageId(AddSupplyActivity x0, String s) {
        x0.villageId = s;
        return s;
    }

    public static String setVarietyId(AddSupplyActivity x0, String s) {
        x0.varietyId = s;
        return s;
    }

    /**
     * Forwards the thirteen arguments by position: s is title, s1 totalType, s2 varietyId, s3
     * kindId, s4 specId, s5 storeTypeId, s6 packageTypeId, s7 price, s8 quantity, s9 photo, s10
     * areaId, s11 supplyType and s12 content.
     */
    public static void saveSupplyFor(AddSupplyActivity x0, String s, String s1, String s2, String s3, String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12) {
        x0.saveSupply(s, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12);
    }

}
