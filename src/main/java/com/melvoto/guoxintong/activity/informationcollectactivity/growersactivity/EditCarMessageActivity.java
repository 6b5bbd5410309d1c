/*
 * Edits the car record named by the intent's itemId. initView reads userId and itemId from the
 * intent, and initData asks the server for the insurance_type dictionary and for the car's current
 * data. The user then fills text fields, dictionary-backed option rows, a claim yes/no popup and
 * four insurance checkboxes. The car photo goes through an image picker whose result arrives as an
 * EventBus IPickerEvent; it is shown at once and then uploaded. submit checks the required fields,
 * joins the ticked insurance names with commas, and hands everything to saveCar, which posts it
 * together with photoUrl. Each server reply goes to a listener object constructed with this
 * activity, and the static accessors at the end expose the views, lists, photoUrl and the
 * insurance name array to code outside the class.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;
import app.grower.listener.CarEmissionResponseListener;
import app.grower.listener.CarAttributeSelectListener;
import app.grower.listener.CarPhotoUploadListener;
import app.grower.listener.CarFieldSelectListener;
import app.grower.listener.CarSaveResponseListener;
import app.grower.listener.EditCarDateWatcher;
import app.grower.listener.EditCarTypeListener;
import app.grower.listener.EditCarLoadListener;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CarInfoBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCarMessageActivity extends BaseActivity  implements View.OnClickListener{
    public TextView titleText;
    public ImageView backButton;
    public EditText plateNumEdit;
    public EditText brandEdit;
    public EditText modelNumEdit;
    public EditText ownerNameEdit;
    public TextView purchaseDateText;
    public RelativeLayout purchaseDateLayout;
    public TextView displacementText;
    public RelativeLayout displacementLayout;
    public TextView fuelTypeText;
    public RelativeLayout fuelTypeLayout;
    public TextView colorText;
    public RelativeLayout colorLayout;
    public EditText secureCompanyEdit;
    public EditText chargeEdit;
    public CheckBox jqxCheck;
    public CheckBox dszCheck;
    public CheckBox csxCheck;
    public CheckBox otherCheck;
    public TextView claimText;
    public RelativeLayout claimLayout;
    public ImageView carImage;
    public TextView carPhotoHint;
    /**
     * Both come from intent extras in initView and are null if the caller did not supply them.
     * itemId is the id for loadCarInfo and is sent as id on save; userId is sent as userInfo.id.
     */
    public String userId;
    public String itemId;
    public TextView saveText;
    /**
     * Nothing in this class writes to this list or to jobTypeNames; they are reached only through
     * the static accessors below.
     */
    public List<JobTypeBean.DataBean> jobTypeBeans = new ArrayList<>();
    public List<String> jobTypeNames = new ArrayList<>();
    /**
     * Passed to the image picker each time the car photo is tapped. This class never adds to it
     * itself.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * Null until setInsuranceTypeNames is called. submit reads entries 0 to 3, one per checkbox,
     * and refuses to save with any box ticked while there are fewer than four.
     */
    public String[] insuranceTypeNames;
    public List<JobTypeBean.DataBean> insuranceTypeBeans = new ArrayList<>();
    public List<String> dictNames = new ArrayList<>();
    /**
     * Choices for the claim popup. submit reads the claim text back and sends it as flag, and it
     * refuses to save while that text is empty.
     */
    public String[] yesNoOptions = new String[]{"是", "否"};

    /**
     * Starts empty and changes only through setPhotoUrl. saveCar sends whatever it holds as photo,
     * so a save with no photo picked sends the empty string.
     */
    public String photoUrl = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addcar;
    }

    /**
     * initData uses itemId, and initListener uses the views found here, so both depend on this
     * method having run first.
     */
    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        saveText = (TextView) findViewById(R.id.tv_right);
        ownerNameEdit = (EditText) findViewById(R.id.et_name);
        plateNumEdit = (EditText) findViewById(R.id.et_carno);
        brandEdit = (EditText) findViewById(R.id.et_carname);
        modelNumEdit = (EditText) findViewById(R.id.et_carmodel);
        purchaseDateText = (TextView) findViewById(R.id.tv_year);
        purchaseDateLayout = (RelativeLayout) findViewById(R.id.rl_year);
        displacementText = (TextView) findViewById(R.id.tv_pfl);
        displacementLayout = (RelativeLayout) findViewById(R.id.rl_pfl);
        fuelTypeText = (TextView) findViewById(R.id.tv_rltype);
        fuelTypeLayout = (RelativeLayout) findViewById(R.id.rl_rltype);
        colorText = (TextView) findViewById(R.id.tv_color);
        colorLayout = (RelativeLayout) findViewById(R.id.rl_color);
        secureCompanyEdit = (EditText) findViewById(R.id.et_companyname);
        chargeEdit = (EditText) findViewById(R.id.et_money);
        jqxCheck = (CheckBox) findViewById(R.id.cb_jqx);
        dszCheck = (CheckBox) findViewById(R.id.cb_dsz);
        csxCheck = (CheckBox) findViewById(R.id.cb_csx);
        otherCheck = (CheckBox) findViewById(R.id.cb_other);
        claimText = (TextView) findViewById(R.id.tv_claim);
        claimLayout = (RelativeLayout) findViewById(R.id.rl_claim);
        carImage = (ImageView) findViewById(R.id.iv_car);
        carPhotoHint = (TextView) findViewById(R.id.tv_car);
        MoneyInputUtils.getMoney(chargeEdit);
        // The plate cursor stays hidden until the field is tapped; onClick turns it on for
        // R.id.et_carno.
        plateNumEdit.setCursorVisible(false);
        titleText.setText("车辆信息");
        saveText.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveText);
        userId = getIntent().getStringExtra("userId");
        itemId = getIntent().getStringExtra("itemId");
    }

    @Override
    public void initData() {
        Map<String, String> compnanyparams = new HashMap<>();
        compnanyparams.put("type", "insurance_type");
        // Unlike showOptionPicker, this request uses BigDataRequestLite and shows no loading
        // indicator. Its reply is handed to EditCarTypeListener.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", compnanyparams, JobTypeBean.class, new EditCarTypeListener(this));
        loadCarInfo();
    }
    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        plateNumEdit.setOnClickListener(this);
        saveText.setOnClickListener(this);
        purchaseDateLayout.setOnClickListener(this);
        displacementLayout.setOnClickListener(this);
        fuelTypeLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        claimLayout.setOnClickListener(this);
        carImage.setOnClickListener(this);
        // The watcher sees every change to the date text, whether it was written by the date
        // dialog or by anything else that sets purchaseDateText.
        purchaseDateText.addTextChangedListener(new EditCarDateWatcher(this));
    }

    /**
     * Dispatches on the id of the tapped view. Ids not listed fall through the switch and do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so that the custom exit animation replaces the default
                // transition.
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            case R.id.et_carno:
                plateNumEdit.setCursorVisible(true);
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.rl_year:
                DateDialogUtils.getDateDialog(this, purchaseDateText);
                break;
            case R.id.rl_pfl:
                // Each option row requests its dictionary again on every tap. The row's title is
                // passed along so that the response listener receives it.
                showOptionPicker("displacement_type", "排放量");
                break;
            case R.id.rl_rltype:
                showOptionPicker("fuel_type", "燃料类型");
                break;
            case R.id.rl_color:
                showOptionPicker("carColor_type", "车辆颜色");
                break;
            case R.id.rl_claim:
                showClaimDialog();
                break;
            case R.id.iv_car:
                ((MyApplication) getApplication()).setAvatar("车辆照片");
                // The setAvatar tag set just before lets onEvent ignore picker results from other
                // screens, because the picked file comes back as an EventBus event and not as a
                // return value.
                ImagePickerHelper.openImagePicker(this, 1, false, this.photoPaths);
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because registration happens only in onResume, so the activity may
        // not be registered when it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives every IPickerEvent posted while this activity is registered, that is, from onResume
     * until onDestroy.
     */
    @Subscribe
    public void onEvent(IPickerEvent iPickerEvent) {
        // Only react to picks started from the car photo button
        if ("车辆照片".equals(((MyApplication) this.getApplication()).getAvatar()) && !TextUtils.isEmpty(iPickerEvent.selected.get(0).replace("file:", ""))) {
            // Strips the URI scheme to get a file path: "file:/x/a.jpg" becomes "/x/a.jpg". Only
            // the first selected item is used.
            String realPath = iPickerEvent.selected.get(0).replace("file:", "");
            Bitmap bitmap = BitmapUtils.decodeFile(realPath, carImage);
            carImage.setImageBitmap(bitmap);
            // INVISIBLE hides the hint but keeps its space in the layout, so the rows do not
            // shift.
            carPhotoHint.setVisibility(View.INVISIBLE);
            // The picked image is shown at once, but photoUrl is only set when the upload listener
            // answers; the upload box can't be dismissed before then.
            uploadPhoto(realPath);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again each time the activity comes back from the picker, and greenrobot
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Shows the two yesNoOptions. CarFieldSelectListener handles the choice.
     */
    public final void showClaimDialog() {
        PopupUtils.getInstance().getData(this, "理赔", yesNoOptions, new CarFieldSelectListener(this));
    }

    /**
     * dictType picks which server dictionary to fetch. The loading indicator is shown here but
     * never hidden in this class.
     */
    public final void showOptionPicker(String dictType, String pickerTitle) {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> dictParams = new HashMap<>();
        dictParams.put("type", dictType);
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", dictParams, JobTypeBean.class, new CarEmissionResponseListener(this, pickerTitle));
    }

    /**
     * Not called within this class. popupTitle goes both to the popup and to
     * CarAttributeSelectListener, so the listener is told which row the options belong to.
     */
    public final void showSelectPopup(String popupTitle, String[] options) {
        PopupUtils.getInstance().getData(this, popupTitle, options, new CarAttributeSelectListener(this, popupTitle));
    }

    public final void uploadPhoto(String photoPath) {
        // Sends the file at photoPath to a/uploadImg/upload under the form field name "photoes".
        // The reply goes to CarPhotoUploadListener.
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", photoPath, "photoes", new CarPhotoUploadListener(this));
    }

    public final void loadCarInfo() {
        Map<String, String> carInfoParams = new HashMap<>();
        // If the intent carried no itemId, the request is sent with a null id.
        carInfoParams.put("id", itemId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getCarInfo", carInfoParams, CarInfoBean.class, new EditCarLoadListener(this));
    }

    /**
     * Checks fields in screen order and stops at the first empty required one with a toast, so
     * only one problem is reported per tap. Displacement and car color are not checked and may be
     * sent empty.
     */
    public final void submit() {
        String plateNum = plateNumEdit.getText().toString().trim();
        if (TextUtils.isEmpty(plateNum)) {
            ToastUtils.show(this, "车牌号不能为空!");
            return;
        }
        String brand = brandEdit.getText().toString().trim();
        if (TextUtils.isEmpty(brand)) {
            ToastUtils.show(this, "车辆品牌不能为空!");
            return;
        }
        String modelNum = modelNumEdit.getText().toString().trim();
        if (TextUtils.isEmpty(modelNum)) {
            ToastUtils.show(this, "车辆型号不能为空!");
            return;
        }
        String name = ownerNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "车主姓名不能为空!");
            return;
        }
        String purchaseDate = purchaseDateText.getText().toString().trim();
        if (TextUtils.isEmpty(purchaseDate)) {
            ToastUtils.show(this, "购买日期不能为空!");
            return;
        }
        String displacement = displacementText.getText().toString().trim();
        String fuelType = fuelTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(fuelType)) {
            ToastUtils.show(this, "燃料种类不能为空!");
            return;
        }
        String carColor = colorText.getText().toString().trim();
        String secureCompany = secureCompanyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(secureCompany)) {
            ToastUtils.show(this, "保险公司不能为空!");
            return;
        }
        String charge = chargeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(charge)) {
            ToastUtils.show(this, "车险总额不能为空!");
            return;
        }
        StringBuilder sb = new StringBuilder();
        // If no box is ticked the array is never read, so a dictionary that has not loaded yet
        // does not block saving.
        if ((jqxCheck.isChecked() || dszCheck.isChecked() || csxCheck.isChecked() || otherCheck.isChecked())
                && (insuranceTypeNames == null || insuranceTypeNames.length < 4)) {
            ToastUtils.show(this, "保险类型加载中，请稍候!");
            return;
        }
        if (jqxCheck.isChecked()) {
            // The four checkboxes map by position to insuranceTypeNames[0..3], which is filled
            // from the insurance_type dictionary requested in initData. A ticked box before that
            // array holds four names stops the save above with a toast.
            sb.append(insuranceTypeNames[0] + ",");
        }
        if (dszCheck.isChecked()) {
            sb.append(insuranceTypeNames[1] + ",");
        }
        if (csxCheck.isChecked()) {
            sb.append(insuranceTypeNames[2] + ",");
        }
        if (otherCheck.isChecked()) {
            sb.append(insuranceTypeNames[3] + ",");
        }
        // Example: with names A, B, C, D and the first and third boxes ticked, sb holds "A,C,",
        // which the next step turns into "A,C". With no box ticked the result is an empty string.
        String insuranceType = sb.toString().trim();
        // Drop the trailing comma
        if (!TextUtils.isEmpty(insuranceType)) {
            insuranceType = insuranceType.substring(0, insuranceType.length() - 1);
        }
        // The claim is checked last, after the insurance block, so a missing claim is reported
        // only once every other field is filled.
        String flag = claimText.getText().toString().trim();
        if (TextUtils.isEmpty(flag)) {
            ToastUtils.show(this, "是否理赔不能为空!");
            return;
        }


        saveCar(plateNum, brand, modelNum, name, purchaseDate, displacement, fuelType, carColor, secureCompany, charge, insuranceType, flag);
    }
    public final void saveCar(String plateNum, String brand, String modelNum, String name, String purchaseDate, String displacement, String fuelType, String carColor, String secureCompany, String charge, String insuranceType, String flag) {
        // The order of keys does not matter in a HashMap. id carries itemId, so the save is tied
        // to the car loaded in loadCarInfo.
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("userInfo.id",userId);
        params.put("plateNum", plateNum);
        params.put("brand", brand);
        params.put("modelNum", modelNum);
        params.put("name", name);
        params.put("photo",photoUrl);
        params.put("purchaseDate", purchaseDate);
        params.put("displacement", displacement);
        params.put("fuelType", fuelType);
        params.put("carColor", carColor);
        params.put("secureCompany", secureCompany);
        params.put("charge", charge);
        params.put("insuranceType", insuranceType);
        params.put("flag", flag);
        // The saving indicator is shown before the request and is not hidden in this class. The
        // reply goes to CarSaveResponseListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/carInfo/save", params, SaveBean.class, new CarSaveResponseListener(this));
    }

    // 供外部监听器访问的方法
    public static TextView getDisplacementText(EditCarMessageActivity activity) {
        // These getters return the activity's own view objects, so a caller that changes their
        // text or state changes what the screen shows and what submit reads.
        return activity.displacementText;
    }

    public static TextView getFuelTypeText(EditCarMessageActivity activity) {
        return activity.fuelTypeText;
    }

    public static TextView getColorText(EditCarMessageActivity activity) {
        return activity.colorText;
    }

    /**
     * Returns the live list and not a copy, so whatever a caller adds here is what the activity
     * holds.
     */
    public static List<String> getJobTypeNames(EditCarMessageActivity activity) {
        return activity.jobTypeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypeBeans(EditCarMessageActivity activity) {
        return activity.jobTypeBeans;
    }

    public static TextView getClaimText(EditCarMessageActivity activity) {
        return activity.claimText;
    }

    /**
     * Apart from the field's initial empty value, this is the only way photoUrl changes. Its value
     * at the moment of saving is what saveCar posts as photo.
     */
    public static void setPhotoUrl(EditCarMessageActivity activity, String photoUrl) {
        activity.photoUrl = photoUrl;
    }

    public static TextView getPurchaseDateText(EditCarMessageActivity activity) {
        return activity.purchaseDateText;
    }

    public static EditText getPlateNumEdit(EditCarMessageActivity activity) {
        return activity.plateNumEdit;
    }

    public static EditText getBrandEdit(EditCarMessageActivity activity) {
        return activity.brandEdit;
    }

    public static EditText getModelNumEdit(EditCarMessageActivity activity) {
        return activity.modelNumEdit;
    }

    public static EditText getOwnerNameEdit(EditCarMessageActivity activity) {
        return activity.ownerNameEdit;
    }

    public static EditText getSecureCompanyEdit(EditCarMessageActivity activity) {
        return activity.secureCompanyEdit;
    }

    public static EditText getChargeEdit(EditCarMessageActivity activity) {
        return activity.chargeEdit;
    }

    /**
     * Returns the empty string until setPhotoUrl has been called.
     */
    public static String getPhotoUrl(EditCarMessageActivity activity) {
        return activity.photoUrl;
    }

    public static TextView getCarPhotoHint(EditCarMessageActivity activity) {
        return activity.carPhotoHint;
    }

    public static ImageView getCarImage(EditCarMessageActivity activity) {
        return activity.carImage;
    }

    public static CheckBox getJqxCheck(EditCarMessageActivity activity) {
        return activity.jqxCheck;
    }

    public static CheckBox getDszCheck(EditCarMessageActivity activity) {
        return activity.dszCheck;
    }

    public static CheckBox getCsxCheck(EditCarMessageActivity activity) {
        return activity.csxCheck;
    }

    public static CheckBox getOtherCheck(EditCarMessageActivity activity) {
        return activity.otherCheck;
    }

    /**
     * Returns the live list. Nothing in this class reads dictNames or insuranceTypeBeans directly.
     */
    public static List<String> getDictNames(EditCarMessageActivity activity) {
        return activity.dictNames;
    }

    public static List<JobTypeBean.DataBean> getInsuranceTypeBeans(EditCarMessageActivity activity) {
        return activity.insuranceTypeBeans;
    }

    /**
     * Replaces the whole array. submit needs at least four entries before any insurance box may be
     * ticked, and it uses only indexes 0 to 3.
     */
    public static void setInsuranceTypeNames(EditCarMessageActivity activity, String[] insuranceTypeNames) {
        activity.insuranceTypeNames = insuranceTypeNames;
    }
}
