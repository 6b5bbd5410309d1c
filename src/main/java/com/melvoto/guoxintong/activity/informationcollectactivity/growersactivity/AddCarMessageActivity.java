/*
 * Collects a vehicle record (plate, brand, model, owner, purchase date, fuel and insurance
 * details, claim flag and a photo) and posts it to the a/carInfo/save endpoint. Dictionary lookups
 * fill the pick-list fields. Insurance types are requested once in initData, while displacement,
 * fuel type and colour are requested on tap through loadDictionary. Separate listener classes read
 * and write this activity's state through the static accessors at the bottom. The photo goes
 * through the image picker, returns as an EventBus IPickerEvent and is uploaded at once, and
 * setPhotoPath stores the path that the save sends. submit checks the form top to bottom and stops
 * at the first empty required field.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;
import app.grower.listener.AddCarDateWatcher;
import app.grower.listener.AddCarJobTypeFetchResponseListener;
import app.grower.listener.AddCarJobTypeResponseListener;
import app.grower.listener.AddCarPopListener;
import app.grower.listener.AddCarSaveResponseListener;
import app.grower.listener.AddCarSelectListener;
import app.grower.listener.AddCarUploadListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCarMessageActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public String userId;
    public EditText etName;
    public EditText etCarNo;
    public EditText etCarName;
    public EditText etCarModel;
    public TextView tvYear;
    public RelativeLayout rlYear;
    public TextView tvDisplacement;
    public RelativeLayout rlDisplacement;
    public TextView tvFuelType;
    public RelativeLayout rlFuelType;
    public TextView tvColor;
    public RelativeLayout rlColor;
    public EditText etCompanyName;
    public EditText etMoney;
    public CheckBox cbThirdParty;
    public CheckBox cbCompulsory;
    public CheckBox cbPassenger;
    public CheckBox cbOther;
    public TextView tvClaim;
    public RelativeLayout rlClaim;
    public ImageView ivCar;
    public TextView tvCar;
    public List<JobTypeBean.DataBean> insuranceTypeBeans = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();
    /**
     * Set through setInsuranceTypeNames. submit reads indexes 0 to 3 in the order cbCompulsory,
     * cbThirdParty, cbPassenger, cbOther, so the array must hold at least four entries before any
     * checked box can be sent.
     */
    public String[] insuranceTypeNames;
    /**
     * List handed to the image picker each time it opens; no other method in this class reads it.
     */
    public ArrayList<String> photPath = new ArrayList<>();
    public List<JobTypeBean.DataBean> fuelBeans = new ArrayList<>();
    public List<String> optionNames = new ArrayList<>();
    /**
     * Choices for the claim popup opened by showClaimDialog.
     */
    public String[] yesNoOptions = {"是","否"};
    /**
     * Photo path sent by saveCarInfo, written only through setPhotoPath. It stays an empty string
     * until something calls that setter, and an empty photo value is then posted.
     */
    public String photoPath = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addcar;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_centertitle);
        tvRight = (TextView) findViewById(R.id.tv_right);
        etName = (EditText) findViewById(R.id.et_name);
        etCarNo = (EditText) findViewById(R.id.et_carno);
        etCarName = (EditText) findViewById(R.id.et_carname);
        etCarModel = (EditText) findViewById(R.id.et_carmodel);
        tvYear = (TextView) findViewById(R.id.tv_year);
        rlYear = (RelativeLayout) findViewById(R.id.rl_year);
        tvDisplacement = (TextView) findViewById(R.id.tv_pfl);
        rlDisplacement = (RelativeLayout) findViewById(R.id.rl_pfl);
        tvFuelType = (TextView) findViewById(R.id.tv_rltype);
        rlFuelType = (RelativeLayout) findViewById(R.id.rl_rltype);
        tvColor = (TextView) findViewById(R.id.tv_color);
        rlColor = (RelativeLayout) findViewById(R.id.rl_color);
        etCompanyName = (EditText) findViewById(R.id.et_companyname);
        etMoney = (EditText) findViewById(R.id.et_money);
        cbCompulsory = (CheckBox) findViewById(R.id.cb_jqx);
        cbThirdParty = (CheckBox) findViewById(R.id.cb_dsz);
        cbPassenger = (CheckBox) findViewById(R.id.cb_csx);
        cbOther = (CheckBox) findViewById(R.id.cb_other);
        tvClaim = (TextView) findViewById(R.id.tv_claim);
        rlClaim = (RelativeLayout) findViewById(R.id.rl_claim);
        ivCar = (ImageView) findViewById(R.id.iv_car);
        tvCar = (TextView) findViewById(R.id.tv_car);
        MoneyInputUtils.getMoney(etMoney);
        // The plate field starts with its cursor hidden; the et_carno case in onClick shows it on
        // the first tap.
        etCarNo.setCursorVisible(false);
        tvTitle.setText("车辆信息");
        tvRight.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(tvRight);
        // Owner id passed in by the launching screen; saveCarInfo sends it as userInfo.id.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type","insurance_type");
        // Preloads the insurance type dictionary without the loading dialog that loadDictionary
        // shows. Checked boxes can only be submitted after this response has supplied
        // insuranceTypeNames.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new AddCarJobTypeResponseListener(this));
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        etCarNo.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        rlYear.setOnClickListener(this);
        rlDisplacement.setOnClickListener(this);
        rlFuelType.setOnClickListener(this);
        rlColor.setOnClickListener(this);
        rlClaim.setOnClickListener(this);
        ivCar.setOnClickListener(this);
        // Changes to the purchase date text are handed to AddCarDateWatcher.
        tvYear.addTextChangedListener(new AddCarDateWatcher(AddCarMessageActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.et_carno:
                etCarNo.setCursorVisible(true);
                break;
            case R.id.rl_year:
                DateDialogUtils.getDateDialog(this, tvYear);
                break;
            case R.id.rl_pfl:
                // The row title travels with the request into the response listener. This lets the
                // single loadDictionary method serve the displacement, fuel type and colour rows.
                loadDictionary("displacement_type","排放量");
                break;
            case R.id.rl_rltype:
                loadDictionary("fuel_type","燃料类型");
                break;
            case R.id.rl_color:
                loadDictionary("carColor_type","车辆颜色");
                break;
            case R.id.rl_claim:
                showClaimDialog();
                break;
            case R.id.iv_car:
                // The application-wide tag marks this screen as the one that opened the picker, so
                // onEvent can ignore picker results that carry a different tag.
                MyApplication myApp = (MyApplication) AddCarMessageActivity.this.getApplication();
                myApp.setAvatar("车辆照片");
                ImagePickerHelper.openImagePicker(AddCarMessageActivity.this, 1, false, photPath);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration happens in onResume, so this check covers a destroy that had no matching
        // registration.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses only the first selected path, with its "file:" prefix stripped to give a plain file
     * path. That file is previewed in ivCar, the tvCar hint is hidden, and the upload starts at
     * once.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        MyApplication myApp = (MyApplication) getApplication();
        if ("车辆照片".equals(myApp.getAvatar())){
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:",""))){
                String filePath = event.selected.get(0).replace("file:","");
                ivCar.setImageBitmap(BitmapUtils.decodeFile(filePath, ivCar));
                tvCar.setVisibility(View.INVISIBLE);
                uploadPhoto(filePath);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on each resume keeps the subscriber active when the user returns from the
        // picker screen. The check avoids a second registration on repeated resumes, which
        // EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void showClaimDialog(){
        PopupUtils.getInstance().getData(this,"理赔",yesNoOptions,new AddCarPopListener(AddCarMessageActivity.this));
    }

    /**
     * Required fields are checked in this order: plate, brand, model, owner name, purchase date,
     * fuel type, insurance company, total charge, then claim flag. The first empty one shows a
     * toast and returns, so nothing is posted.
     */
    public final void submit(){
        String plateNum = etCarNo.getText().toString().trim();
        if(TextUtils.isEmpty(plateNum)){
            ToastUtils.show(this,"车牌号不能为空!");
            return;
        }

        String brand = etCarName.getText().toString().trim();
        if(TextUtils.isEmpty(brand)){
            ToastUtils.show(this,"车辆品牌不能为空!");
            return;
        }

        String modelNum = etCarModel.getText().toString().trim();
        if(TextUtils.isEmpty(modelNum)){
            ToastUtils.show(this,"车辆型号不能为空!");
            return;
        }

        String name = etName.getText().toString().trim();
        if(TextUtils.isEmpty(name)){
            ToastUtils.show(this,"车主姓名不能为空!");
            return;
        }

        String purchaseDate = tvYear.getText().toString().trim();
        if(TextUtils.isEmpty(purchaseDate)){
            ToastUtils.show(this,"购买日期不能为空!");
            return;
        }

        // Displacement and colour are optional and may be sent as empty strings.
        String displacement = tvDisplacement.getText().toString().trim();

        String fuelType = tvFuelType.getText().toString().trim();
        if(TextUtils.isEmpty(fuelType)){
            ToastUtils.show(this,"燃料种类不能为空!");
            return;
        }
        String carColor = tvColor.getText().toString().trim();

        String secureCompany = etCompanyName.getText().toString().trim();
        if(TextUtils.isEmpty(secureCompany)){
            ToastUtils.show(this,"保险公司不能为空!");
            return;
        }

        String charge = etMoney.getText().toString().trim();
        if(TextUtils.isEmpty(charge)){
            ToastUtils.show(this,"车险总额不能为空!");
            return;
        }

        boolean anyChecked = cbCompulsory.isChecked() || cbThirdParty.isChecked() || cbPassenger.isChecked() || cbOther.isChecked();
        // Guards the indexed reads below. If the dictionary has not arrived, or holds fewer than
        // four names, a checked box would index past the array.
        if(anyChecked && (insuranceTypeNames == null || insuranceTypeNames.length < 4)){
            ToastUtils.show(this,"保险类型加载中，请稍后重试!");
            return;
        }
        // Builds a comma-joined list in checkbox order. For example, with cbCompulsory and
        // cbPassenger checked and names A, B, C, D, this yields "A,C," before the trailing comma
        // is removed.
        StringBuilder sb = new StringBuilder();
        if(cbCompulsory.isChecked()){
            sb.append(insuranceTypeNames[0]+",");
        }
        if(cbThirdParty.isChecked()){
            sb.append(insuranceTypeNames[1]+",");
        }
        if(cbPassenger.isChecked()){
            sb.append(insuranceTypeNames[2]+",");
        }
        if (cbOther.isChecked()){
            sb.append(insuranceTypeNames[3]+",");
        }

        // drop the trailing comma
        String spl = sb.toString().trim();
        // With no box checked the builder is empty, and insuranceType is sent as an empty string.
        if(!TextUtils.isEmpty(spl)){
            spl = spl.substring(0, spl.length() - 1);
        }else {
            spl = sb.toString().trim();
        }

        // The claim flag is checked after the insurance string is built, so a missing claim choice
        // is reported only once every earlier field passes.
        String flag = tvClaim.getText().toString().trim();
        if(TextUtils.isEmpty(flag)){
            ToastUtils.show(this,"是否理赔不能为空!");
            return;
        }

        // Every argument is a String, so the compiler would not catch a swap; the order must match
        // saveCarInfo's parameter list.
        saveCarInfo(plateNum,brand,modelNum,name,purchaseDate,displacement,fuelType,carColor,secureCompany,charge,spl,flag);
    }

    /**
     * Shows a loading dialog and requests the dictionary for the given type, using BigDataRequest
     * rather than the Lite variant used in initData.
     */
    public final void loadDictionary(String type,String title) {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new AddCarJobTypeFetchResponseListener(AddCarMessageActivity.this,title));
    }

    /**
     * AddCarSelectListener receives the popup title, the only value here that tells the
     * displacement, fuel type and colour choices apart.
     */
    public final void showOptionPopup(String title, String[] array) {
        PopupUtils.getInstance().getData(this, title, array, new AddCarSelectListener(AddCarMessageActivity.this,title));
    }

    /**
     * The parameter shadows the photoPath field and does not change it. The file is sent to
     * a/uploadImg/upload under the part name "photoes".
     */
    public final void uploadPhoto(String photoPath){
        SingleUploader.getInstance().upload(AddCarMessageActivity.this, "a/uploadImg/upload", photoPath, "photoes", new AddCarUploadListener(AddCarMessageActivity.this));
    }

    /**
     * Puts the validated values in a form map, adds the owner id from the intent and the stored
     * photo path, shows a loading dialog and posts to a/carInfo/save.
     */
    public final void saveCarInfo(String plateNum,String brand,String modelNum,String name,String purchaseDate,String displacement,String fuelType,String carColor,String secureCompany,
                             String charge,String insuranceType,String flag){
        Map<String, String> map = new HashMap<>();
        map.put("userInfo.id", userId);
        map.put("plateNum", plateNum);
        map.put("brand", brand);
        map.put("modelNum", modelNum);
        map.put("name", name);
        map.put("photo", photoPath);
        map.put("purchaseDate", purchaseDate);
        map.put("displacement", displacement);
        map.put("fuelType", fuelType);
        map.put("carColor", carColor);
        map.put("secureCompany", secureCompany);
        map.put("charge", charge);
        map.put("insuranceType", insuranceType);
        map.put("flag", flag);
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/carInfo/save", map, SaveBean.class, new AddCarSaveResponseListener(AddCarMessageActivity.this));
    }

    // 供外部监听器访问的方法
    public static List<String> getTypeNames(AddCarMessageActivity activity) {
        return activity.typeNames;
    }

    public static List<JobTypeBean.DataBean> getInsuranceTypeBeans(AddCarMessageActivity activity) {
        return activity.insuranceTypeBeans;
    }

    public static List<String> getOptionNames(AddCarMessageActivity activity) {
        return activity.optionNames;
    }

    public static List<JobTypeBean.DataBean> getFuelBeans(AddCarMessageActivity activity) {
        return activity.fuelBeans;
    }

    /**
     * Lets an outside listener store the names that submit indexes; a replaced array takes effect
     * at the next submit.
     */
    public static void setInsuranceTypeNames(AddCarMessageActivity activity, String[] insuranceTypeNames) {
        activity.insuranceTypeNames = insuranceTypeNames;
    }

    /**
     * Writes the field that saveCarInfo sends as photo.
     */
    public static void setPhotoPath(AddCarMessageActivity activity, String photoPath) {
        activity.photoPath = photoPath;
    }

    /**
     * These accessors hand view references to outside classes.
     */
    public static TextView getYearView(AddCarMessageActivity activity) {
        return activity.tvYear;
    }

    public static TextView getClaimView(AddCarMessageActivity activity) {
        return activity.tvClaim;
    }

    public static TextView getDisplacementView(AddCarMessageActivity activity) {
        return activity.tvDisplacement;
    }

    public static TextView getFuelTypeView(AddCarMessageActivity activity) {
        return activity.tvFuelType;
    }

    public static TextView getColorView(AddCarMessageActivity activity) {
        return activity.tvColor;
    }
}
