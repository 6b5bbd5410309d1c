/*
 * Edits one cooperative's profile and saves it with a single form post. The form is prefilled from
 * intent extras in initView, and initData starts three requests: the existing record (only for
 * users with a matching role), the fruit-variety dictionary and the service-type dictionary.
 * Yes/no, has/has-not and ownership fields are filled through PopupUtils pickers, while rating and
 * trademark type first load their dictionary through loadDictOptions. Listener classes outside
 * this activity read and write its views and state through the static accessors at the end. On
 * save, submitForm validates in a fixed order and turns the checked boxes into dictionary values
 * before saveCooperate posts everything.
 */
package com.melvoto.guoxintong.activity.coperativactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;

import app.lormevia.listener.AddCopratePtxxSelectListener;
import app.lormevia.listener.AddCoprateDualYesNoListener;
import app.lormevia.listener.AddCoprateJsySelectListener;
import app.lormevia.listener.AddCoprateFhSelectListener;
import app.lormevia.listener.AddCoprateHasSelectListener;
import app.lormevia.listener.AddCoprateSecondYesNoListener;
import app.lormevia.listener.ChosenToggleListener;
import app.lormevia.listener.SaveResponseListener;
import app.lormevia.listener.ChosenDateWatcher;
import app.lormevia.listener.RegisterDateWatcher;
import app.lormevia.listener.BuildDateWatcher;
import app.lormevia.listener.CompanyInfoLoadListener;
import app.lormevia.listener.FirstJobTypeListener;
import app.lormevia.listener.SecondJobTypeListener;
import app.lormevia.listener.UploadLogoListener;
import app.lormevia.listener.CoprateJobTypeCallback;
import app.lormevia.listener.CoprateTypePopListener;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CoprateBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加合作社界面
 */
public class AddCoprateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header views. rightText is the save button, and submitForm can only be reached by clicking
     * it.
     */
    public ImageView backIcon;
    public TextView titleText;
    public TextView rightText;
    /**
     * 社员数
     */
    public EditText memberNumEdit;
    /**
     * Member count field; it accepts integers only, through IntegerInputUtils in initView.
     */
    public EditText memberShipEdit;
    /**
     * 百强合作社
     */
    public RelativeLayout bqhzsLayout;
    public TextView bqhzsText;
    /**
     * 入选日期
     */
    public RelativeLayout rxrqLayout;
    public TextView rxrqText;
    /**
     * 是否进行二次分红
     */
    public RelativeLayout fhLayout;
    public TextView fhText;
    /**
     * 基地面积
     */
    public EditText jdmjEdit;
    /**
     * 总面积
     */
    public EditText zmjEdit;
    /**
     * 自评等级
     */
    public RelativeLayout rateLayout;
    public TextView rateText;
    /**
     * 是否注册
     */
    public RelativeLayout sbLayout;
    public TextView sbText;
    public EditText brandNameEdit;
    /**
     * 注册日期
     */
    public RelativeLayout zcrqLayout;
    public TextView zcrqText;
    /**
     * 商标类型
     */
    public RelativeLayout brandLayout;
    public TextView brandText;


    /**
     * 是否有设备
     */
    public RelativeLayout jsyLayout;
    public TextView jsyText;
    /**
     * 有无冷藏设施
     */
    public RelativeLayout coolLayout;
    public TextView coolText;

    public EditText ccnlEdit;
    public EditText rznumEdit;

    /**
     * 建库日期
     */
    public RelativeLayout jkrqLayout;
    public TextView jkrqText;


    /**
     * 具有电子商务平台
     */
    public RelativeLayout dzswLayout;
    public TextView dzswText;
    /**
     * 平台信息
     */
    public RelativeLayout ptxxLayout;
    public TextView ptxxText;

    public EditText xslEdit;
    public EditText xseEdit;

    /**
     * 经营品种
     */
    public CheckBox appleBox;
    public CheckBox pearBox;
    public CheckBox berryBox;
    public CheckBox grapeBox;
    public CheckBox cherryBox;
    public CheckBox granadaBox;
    public CheckBox reddatesBox;
    public CheckBox peachBox;
    public CheckBox apricotBox;


    public CheckBox xxfwBox;
    public CheckBox nzfwBox;
    public CheckBox jrfwBox;
    public CheckBox jsfwBox;
    public CheckBox otherBox;
    public ImageView uploadImage;
    public TextView messageText;

    public EditText contentEdit;

    /**
     * Parallel dictionary lists, reachable through getFruitTypes and getFruitNames. Listener code
     * fills them; nothing in this class writes to them.
     */
    public List<JobTypeBean.DataBean> fruitTypes = new ArrayList<>();
    public List<String> fruitNames = new ArrayList<>();

    /**
     * Service dictionary entries and their names, reachable through getServiceTypes and
     * getServiceNames.
     */
    public List<JobTypeBean.DataBean> serviceTypes = new ArrayList<>();
    public List<String> serviceNames = new ArrayList<>();

    /**
     * Storage dictionary entries and names, exposed only through getStorageTypes and
     * getStorageNames.
     */
    public List<JobTypeBean.DataBean> storageTypes = new ArrayList<>();
    public List<String> storageNames = new ArrayList<>();


    /**
     * Passed to ImagePickerHelper as the selection list each time the picker opens. The picked
     * path itself arrives later through onEvent.
     */
    public ArrayList<String> uploadImagePaths = new ArrayList<>();

    /**
     * Containers that listener classes reach through the static getters. sbLinearLayout and
     * logoLayout are exposed under the names getFirstDualLayout and getSecondDualLayout.
     */
    public LinearLayout dateLayout;
    public LinearLayout sbLinearLayout;
    public LinearLayout logoLayout;
    public LinearLayout storageLayout;
    public LinearLayout messageLayout;

    /**
     * Dictionary values in checkbox order, set only through setFruitValues and setServiceValues.
     * submitForm needs at least 9 fruit and 5 service entries before it will build the variety and
     * service strings.
     */
    public String[] fruitValues;
    public String[] serviceValues;
    /**
     * Taken from the "messageId" extra, replaceable through setCompanyId, and forwarded by
     * startNextActivity.
     */
    public String companyId;
    public String coprateId;

    /**
     * userId keys both the form lookup and the save. recordId becomes the "id" of the save request
     * and may still be null if the extra is absent and setRecordId is never called.
     */
    public String userId, recordId;
    /**
     * 是与否
     */
    public String[] yesNoOptions = {"是", "否"};
    /**
     * 有与无
     */
    public String[] ownOptions = {"有", "无"};
    /**
     * 拥有情况
     */
    public String[] ownershipOptions = {"自建", "第三方"};

    /**
     * Sent as "logo" on save. It holds the "logo" extra at first and is replaced through
     * setLogoUrl. It is empty only if the extra is missing from the intent.
     */
    public String logoUrl = "";

    @Override
    public void initData() {
        // These three requests are started together and are not chained, so the responses can
        // arrive in any order.
        loadCooperateForm();
        loadFruitTypes();
        loadServiceTypes();
    }

    @Override
    public void initListener() {
        // Each clickable view routes to onClick, which dispatches on the view id. The ids handled
        // there must match the views registered here.
        backIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        memberNumEdit.setOnClickListener(this);
        bqhzsLayout.setOnClickListener(this);
        rxrqLayout.setOnClickListener(this);
        fhLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        sbLayout.setOnClickListener(this);
        zcrqLayout.setOnClickListener(this);
        brandLayout.setOnClickListener(this);
        jsyLayout.setOnClickListener(this);
        coolLayout.setOnClickListener(this);
        jkrqLayout.setOnClickListener(this);
        dzswLayout.setOnClickListener(this);
        ptxxLayout.setOnClickListener(this);
        uploadImage.setOnClickListener(this);

        // Each date text gets its own watcher class, so a change to one date is handled apart from
        // the other two.
        rxrqText.addTextChangedListener(new ChosenDateWatcher(this));
        zcrqText.addTextChangedListener(new RegisterDateWatcher(this));
        jkrqText.addTextChangedListener(new BuildDateWatcher(this));
    }

    @Override
    public void initView() {
        // View lookup has to finish before the prefill below and before initListener attaches
        // handlers, or these fields would still be null.
        backIcon = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        rightText = findViewById(R.id.tv_right);
        memberNumEdit = findViewById(R.id.et_synum);
        memberShipEdit = findViewById(R.id.et_rsnum);
        bqhzsLayout = findViewById(R.id.rl_bqhzs);
        bqhzsText = findViewById(R.id.tv_bqhzs);
        rxrqLayout = findViewById(R.id.rl_rxrq);
        rxrqText = findViewById(R.id.tv_rxrq);
        fhLayout = findViewById(R.id.rl_fh);
        fhText = findViewById(R.id.tv_hf);
        jdmjEdit = findViewById(R.id.et_jdmj);
        zmjEdit = findViewById(R.id.et_zmj);
        rateLayout = findViewById(R.id.rl_rate);
        rateText = findViewById(R.id.tv_rate);

        sbLayout = findViewById(R.id.rl_sb);
        sbText = findViewById(R.id.tv_sb);
        brandNameEdit = findViewById(R.id.et_brandname);
        zcrqLayout = findViewById(R.id.rl_zcrq);
        zcrqText = findViewById(R.id.tv_zcrq);
        brandLayout = findViewById(R.id.rl_brand);
        brandText = findViewById(R.id.tv_brand);
        jsyLayout = findViewById(R.id.rl_jsy);
        jsyText = findViewById(R.id.tv_jsy);
        coolLayout = findViewById(R.id.rl_cool);
        coolText = findViewById(R.id.tv_cool);
        ccnlEdit = findViewById(R.id.et_ccnl);
        rznumEdit = findViewById(R.id.et_rznum);
        jkrqLayout = findViewById(R.id.rl_jkrq);
        jkrqText = findViewById(R.id.tv_jkrq);

        dzswLayout = findViewById(R.id.rl_dzsw);
        dzswText = findViewById(R.id.tv_dzsw);
        ptxxLayout = findViewById(R.id.rl_ptxx);
        ptxxText = findViewById(R.id.tv_ptxx);
        xslEdit = findViewById(R.id.et_xsl);
        xseEdit = findViewById(R.id.et_xse);

        appleBox = findViewById(R.id.cb_apple);
        pearBox = findViewById(R.id.cb_pear);
        berryBox = findViewById(R.id.cb_berry);
        grapeBox = findViewById(R.id.cb_grape);
        cherryBox = findViewById(R.id.cb_cherry);
        granadaBox = findViewById(R.id.cb_granada);
        reddatesBox = findViewById(R.id.cb_reddates);
        peachBox = findViewById(R.id.cb_peach);
        apricotBox = findViewById(R.id.cb_apricot);

        xxfwBox = findViewById(R.id.cb_xxfw);
        nzfwBox = findViewById(R.id.cb_nzfw);
        jrfwBox = findViewById(R.id.cb_jrfw);
        jsfwBox = findViewById(R.id.cb_jsfw);
        otherBox = findViewById(R.id.cb_other);
        uploadImage = findViewById(R.id.iv_upImage);
        messageText = findViewById(R.id.tv_message);

        contentEdit = findViewById(R.id.et_content);

        dateLayout = findViewById(R.id.ll_date);
        sbLinearLayout = findViewById(R.id.ll_sb);
        logoLayout = findViewById(R.id.ll_logo);
        storageLayout = findViewById(R.id.ll_storage);
        messageLayout = findViewById(R.id.ll_message);

        // Input filters: the member, membership and certification counts take integers, while the
        // areas, capacity and sales fields take money-style decimals.
        IntegerInputUtils.getInteger(memberNumEdit);
        IntegerInputUtils.getInteger(memberShipEdit);
        IntegerInputUtils.getInteger(rznumEdit);
        MoneyInputUtils.getMoney(jdmjEdit);
        MoneyInputUtils.getMoney(zmjEdit);
        MoneyInputUtils.getMoney(ccnlEdit);
        MoneyInputUtils.getMoney(xslEdit);
        MoneyInputUtils.getMoney(xseEdit);
        // The company id arrives under the "messageId" extra key, not "companyId".
        companyId = getIntent().getStringExtra("messageId");

        titleText.setText("合作社");
        rightText.setText("保存");
        // The save button is handed to SessionRoleUtils.hideIfNotCaiji, so whether the user can
        // submit at all depends on that helper.
        SessionRoleUtils.hideIfNotCaiji(rightText);


        // The cursor stays hidden until the field is clicked (the et_synum case in onClick), so no
        // cursor blinks in the first field when the screen opens.
        memberNumEdit.setCursorVisible(false);

        userId = getIntent().getStringExtra("userId");
        recordId = getIntent().getStringExtra("id");

        // Prefill from intent extras. A missing extra gives null, and TextView.setText(null) shows
        // an empty field. The record loaded by loadCooperateForm can fill the same views later
        // through the static setters.
        String memberNum = getIntent().getStringExtra("memberNum");
        memberNumEdit.setText(memberNum);
        String memberShip = getIntent().getStringExtra("memberShip");
        memberShipEdit.setText(memberShip);
        String isChosen = getIntent().getStringExtra("isChosen");
        bqhzsText.setText(isChosen);
        String chosenTime = getIntent().getStringExtra("chosenTime");
        rxrqText.setText(chosenTime);
        String isTwoBonus = getIntent().getStringExtra("isTwoBonus");
        fhText.setText(isTwoBonus);
        String ownBaseArea = getIntent().getStringExtra("ownBaseArea");
        jdmjEdit.setText(ownBaseArea);
        String totalArea = getIntent().getStringExtra("totalArea");
        zmjEdit.setText(totalArea);
        String rate = getIntent().getStringExtra("rate");
        rateText.setText(rate);


        String isRegistered = getIntent().getStringExtra("isRegistered");
        sbText.setText(isRegistered);
        String trademarkName = getIntent().getStringExtra("trademarkName");
        brandNameEdit.setText(trademarkName);
        String registrationTime = getIntent().getStringExtra("registrationTime");
        zcrqText.setText(registrationTime);
        // logoUrl is replaced wholesale here, so if no "logo" extra is passed it becomes null and
        // the initial "" is lost. With a URL, the placeholder message is hidden and the image
        // loads into the upload view.
        logoUrl = getIntent().getStringExtra("logo");
        if (!TextUtils.isEmpty(logoUrl)) {
            messageText.setVisibility(View.INVISIBLE);
            GlideUtils.showImage(this, logoUrl, uploadImage);
        }
        String brandValue = getIntent().getStringExtra("brandvalue");
        brandText.setText(brandValue);

        // Fruit names arrive as a comma list and each known name ticks its box. For example,
        // "苹果,葡萄" checks apple and grape. Unknown names are skipped, and the names must match
        // exactly because the split does not trim spaces.
        String fruitValue = getIntent().getStringExtra("fruitvalue");
        if (!TextUtils.isEmpty(fruitValue)) {
            String[] values = fruitValue.split(",");
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals("苹果")) {
                    appleBox.setChecked(true);
                } else if (values[i].equals("梨")) {
                    pearBox.setChecked(true);
                } else if (values[i].equals("猕猴桃")) {
                    berryBox.setChecked(true);
                } else if (values[i].equals("葡萄")) {
                    grapeBox.setChecked(true);
                } else if (values[i].equals("樱桃")) {
                    cherryBox.setChecked(true);
                } else if (values[i].equals("桃")) {
                    peachBox.setChecked(true);
                } else if (values[i].equals("杏")) {
                    apricotBox.setChecked(true);
                } else if (values[i].equals("石榴")) {
                    granadaBox.setChecked(true);
                } else if (values[i].equals("冬枣")) {
                    reddatesBox.setChecked(true);
                }
            }
        }
        // Service names are matched the same way. For example, "信息服务,其他服务" checks xxfwBox and
        // otherBox.
        String serviceValue = getIntent().getStringExtra("servevalue");
        if (!TextUtils.isEmpty(serviceValue)) {
            String[] values = serviceValue.split(",");
            for (int i = 0; i < values.length; i++) {
                if (values[i].equals("信息服务")) {
                    xxfwBox.setChecked(true);
                } else if (values[i].equals("农资服务")) {
                    nzfwBox.setChecked(true);
                } else if (values[i].equals("金融服务")) {
                    jrfwBox.setChecked(true);
                } else if (values[i].equals("技术服务")) {
                    jsfwBox.setChecked(true);
                } else if (values[i].equals("其他服务")) {
                    otherBox.setChecked(true);
                }
            }
        }

        String isEquipment = getIntent().getStringExtra("isEquipment");
        jsyText.setText(isEquipment);
        String authenticationNum = getIntent().getStringExtra("authenticationNum");
        rznumEdit.setText(authenticationNum);
        String haveStorage = getIntent().getStringExtra("haveStorage");
        coolText.setText(haveStorage);
        String storageCapacity = getIntent().getStringExtra("storageCapacity");
        ccnlEdit.setText(storageCapacity);
        String buildingTime = getIntent().getStringExtra("buildingTime");
        jkrqText.setText(buildingTime);
        String commerce = getIntent().getStringExtra("commerce");
        dzswText.setText(commerce);
        String platformInfo = getIntent().getStringExtra("platformInfo");
        ptxxText.setText(platformInfo);
        String annualSales = getIntent().getStringExtra("annualSales");
        xslEdit.setText(annualSales);
        String annualSalesAmount = getIntent().getStringExtra("annualSalesAmount");
        xseEdit.setText(annualSalesAmount);
        String remarks = getIntent().getStringExtra("remarks");
        contentEdit.setText(remarks);


    }

    @Override
    public void onClick(View v) {
        // Each case maps a view id to its handler. The three date rows share DateDialogUtils, and
        // rate and brand share loadDictOptions with different dictionary types.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The transition must be set right after finish() so that it applies to this exit.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.et_synum:
                memberNumEdit.setCursorVisible(true);
                break;
            case R.id.rl_bqhzs:
                showBqhzsPicker();
                break;
            case R.id.rl_rate:
                // Rating and trademark type come from server dictionaries, so a loading dialog
                // shows first and the picker opens from the response handler.
                loadDictOptions("self_rating_type", "自评等级");
                break;
            case R.id.rl_fh:
                showSecondBonusPicker();
                break;
            case R.id.rl_rxrq:
                DateDialogUtils.getDateDialog(this, rxrqText);
                break;
            case R.id.rl_zcrq:
                DateDialogUtils.getDateDialog(this, zcrqText);
                break;
            case R.id.rl_jkrq:
                DateDialogUtils.getDateDialog(this, jkrqText);
                break;
            case R.id.rl_sb:
                showEquipmentPicker();
                break;

            case R.id.rl_brand:
                loadDictOptions("trademark_type", "商标类型");
                break;
            case R.id.rl_jsy:
                showJsyPicker();
                break;
            case R.id.rl_cool:
                showCoolPicker();
                break;


            case R.id.rl_dzsw:
                showDzswPicker();
                break;

            case R.id.rl_ptxx:
                showPtxxPicker();
                break;

            // The "logo" tag is stored on the application first so that onEvent can tell a logo
            // pick from picker events sent for other screens. The picker allows one image.
            case R.id.iv_upImage:
                ((MyApplication) getApplication()).setAvatar("logo");
                ImagePickerHelper.openImagePicker(this, 1, false, uploadImagePaths);

            // The upload case has no break and falls into this default, which only breaks.
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume. The check keeps unregister from being called
        // when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives picker results from EventBus while registered, from the first onResume until
     * onDestroy.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        // The tag set in onClick guards this handler. Events tagged with any other value are
        // ignored.
        String options = ((MyApplication) getApplication()).getAvatar();
        if ("logo".equals(options)) {
            // The "file:" prefix is stripped to get a plain path. Only the first selected image is
            // used, and an empty path skips the upload.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                String imagePath = event.selected.get(0).replace("file:", "");
                // The placeholder message is hidden right away. The uploaded URL reaches logoUrl
                // later through UploadLogoListener and setLogoUrl.
                messageText.setVisibility(View.INVISIBLE);
                uploadImage(imagePath);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the check keeps the activity from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * E-commerce platform picker offering the has/has-not options.
     */
    public final void showDzswPicker() {
        PopupUtils.getInstance().getData(this, "", ownOptions, new AddCoprateHasSelectListener(this));
    }

    /**
     * Loads the fruit dictionary. Its handler is expected to provide fruitValues through
     * setFruitValues, and submitForm calls this again when the array is still missing.
     */
    public final void loadFruitTypes() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "main_fruit_type");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new SecondJobTypeListener(this));
    }


    public final void loadCooperateForm() {

        // The existing cooperative form is fetched only when the application's role names contain this
        // text. Otherwise the screen relies on the intent extras alone.
        if (((MyApplication) getApplication()).getRoleNames().contains("合作社")) {
            // The lookup is keyed by the user id from the intent, not the record id.
            Map<String, String> map = new HashMap<>();
            map.put("userInfo.id", userId);
            BigDataRequestLite.newInstance().postApple("a/gxtapp/cooperate/form", map, CoprateBean.class, new CompanyInfoLoadListener(this));

        }

    }


    /**
     * 加载服务类型
     */
    public final void loadServiceTypes() {
        // Loads the service dictionary through FirstJobTypeListener, which must supply
        // serviceValues for submitForm.
        Map<String, String> map = new HashMap<>();
        map.put("type", "serviceClassify");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new FirstJobTypeListener(this));
    }


    /**
     * Equipment picker; the has/has-not choice goes to AddCoprateJsySelectListener.
     */
    public final void showJsyPicker() {
        PopupUtils.getInstance().getData(this, "", ownOptions, new AddCoprateJsySelectListener(this));
    }


    /**
     * Platform info picker offering self-built or third-party.
     */
    public final void showPtxxPicker() {
        PopupUtils.getInstance().getData(this, "", ownershipOptions, new AddCopratePtxxSelectListener(this));
    }


    public final void submitForm() {
        // Validation stops at the first failure with one toast, so the user fixes fields one at a
        // time in form order. Member counts are sent even when empty.
        String memberNum = memberNumEdit.getText().toString().trim();
        String memberShip = memberShipEdit.getText().toString().trim();
        String isChosen = bqhzsText.getText().toString().trim();
        if (TextUtils.isEmpty(isChosen)) {
            ToastUtils.show(this, "百强合作社不能为空!");
            return;
        }

        // The selection date is optional; only the yes/no choice before it is required.
        String chosenTime = rxrqText.getText().toString().trim();

        String isTwoBonus = fhText.getText().toString().trim();
        if (TextUtils.isEmpty(isTwoBonus)) {
            ToastUtils.show(this, "是否进行二次分红不能为空!");
            return;
        }

        String ownBaseArea = jdmjEdit.getText().toString().trim();
        if (TextUtils.isEmpty(ownBaseArea)) {
            ToastUtils.show(this, "基地面积不能为空!");
            return;
        }
        // Only these four literal spellings of zero are rejected. For example, "0.00" fails and
        // "0.5" passes. The empty case has already returned above.
        if (!TextUtils.isEmpty(ownBaseArea)) {
            if (ownBaseArea.equals("0") || ownBaseArea.equals("0.") || ownBaseArea.equals("0.0") || ownBaseArea.equals("0.00")) {
                ToastUtils.show(this, "基地面积不符合实际!");
                return;
            }
        }

        // Total area follows the same rules as base area: it is required and may not be a zero
        // spelling.
        String totalArea = zmjEdit.getText().toString().trim();
        if (TextUtils.isEmpty(totalArea)) {
            ToastUtils.show(this, "总面积不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(totalArea)) {
            if (totalArea.equals("0") || totalArea.equals("0.") || totalArea.equals("0.0") || totalArea.equals("0.00")) {
                ToastUtils.show(this, "总面积不符合实际!");
                return;
            }
        }

        // The rating text is sent as selfRatingGrade.value, so it must be the value written by the
        // rating picker.
        String rating = rateText.getText().toString().trim();
        if (TextUtils.isEmpty(rating)) {
            ToastUtils.show(this, "自评等级不能为空!");
            return;
        }


        // The trademark fields, equipment, storage, dates and platform fields are optional and
        // passed through as entered.
        String isRegistered = sbText.getText().toString().trim();
        String trademarkName = brandNameEdit.getText().toString().trim();
        String registrationTime = zcrqText.getText().toString().trim();
        String trademarkType = brandText.getText().toString().trim();

        String isEquipment = jsyText.getText().toString().trim();
        String haveStorage = coolText.getText().toString().trim();
        String storageCapacity = ccnlEdit.getText().toString().trim();
        // Optional numeric fields are checked for zero only when they are filled in, so leaving
        // them blank is allowed.
        if (!TextUtils.isEmpty(storageCapacity)) {
            if (storageCapacity.equals("0") || storageCapacity.equals("0.") || storageCapacity.equals("0.0") || storageCapacity.equals("0.00")) {
                ToastUtils.show(this, "贮藏能力不符合实际!");
                return;
            }
        }
        String buildingTime = jkrqText.getText().toString().trim();
        String authenticationNum = rznumEdit.getText().toString().trim();
        String commerce = dzswText.getText().toString().trim();
        String platformInfo = ptxxText.getText().toString().trim();
        String annualSales = xslEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(annualSales)) {
            if (annualSales.equals("0") || annualSales.equals("0.") || annualSales.equals("0.0") || annualSales.equals("0.00")) {
                ToastUtils.show(this, "销售量不符合实际!");
                return;
            }
        }
        String annualSalesAmount = xseEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(annualSalesAmount)) {
            if (annualSalesAmount.equals("0") || annualSalesAmount.equals("0.") || annualSalesAmount.equals("0.0") || annualSalesAmount.equals("0.00")) {
                ToastUtils.show(this, "销售额不符合实际!");
                return;
            }
        }

        String remarks = contentEdit.getText().toString().trim();
        StringBuilder fruitBuilder = new StringBuilder();

        // Checkbox index i reads fruitValues[i], so the array needs 9 entries. If the dictionary
        // has not arrived yet, it is requested again and the user has to press save a second time.
        if (fruitValues == null || fruitValues.length < 9) {
            ToastUtils.show(this, "数据加载中，请稍候……");
            loadFruitTypes();
            return;
        }
        // The append order fixes the mapping: apple 0, pear 1, berry 2, grape 3, cherry 4, granada
        // 5, reddates 6, peach 7, apricot 8. The dictionary's entry order has to follow the same
        // sequence.
        if (appleBox.isChecked()) {
            fruitBuilder.append(fruitValues[0] + ",");
        }
        if (pearBox.isChecked()) {
            fruitBuilder.append(fruitValues[1] + ",");
        }
        if (berryBox.isChecked()) {
            fruitBuilder.append(fruitValues[2] + ",");
        }
        if (grapeBox.isChecked()) {
            fruitBuilder.append(fruitValues[3] + ",");
        }
        if (cherryBox.isChecked()) {
            fruitBuilder.append(fruitValues[4] + ",");
        }
        if (granadaBox.isChecked()) {
            fruitBuilder.append(fruitValues[5] + ",");
        }
        if (reddatesBox.isChecked()) {
            fruitBuilder.append(fruitValues[6] + ",");
        }
        if (peachBox.isChecked()) {
            fruitBuilder.append(fruitValues[7] + ",");
        }
        if (apricotBox.isChecked()) {
            fruitBuilder.append(fruitValues[8] + ",");
        }

        String fruitValue = fruitBuilder.toString().trim();
        if (TextUtils.isEmpty(fruitValue)) {
            ToastUtils.show(this, "经营品种不能为空!");
            return;
        }
        // Drops the trailing comma. For example, apple and grape with values "a" and "d" give
        // "a,d,", which becomes "a,d". The empty check above makes sure there is at least one
        // character to drop.
        String value1 = fruitValue.substring(0, fruitValue.length() - 1);

        StringBuilder serviceBuilder = new StringBuilder();

        // Same guard for the five service boxes. Index order is xxfw 0, nzfw 1, jrfw 2, jsfw 3,
        // other 4.
        if (serviceValues == null || serviceValues.length < 5) {
            ToastUtils.show(this, "数据加载中，请稍候……");
            loadServiceTypes();
            return;
        }
        if (xxfwBox.isChecked()) {
            serviceBuilder.append(serviceValues[0] + ",");
        }
        if (nzfwBox.isChecked()) {
            serviceBuilder.append(serviceValues[1] + ",");
        }
        if (jrfwBox.isChecked()) {
            serviceBuilder.append(serviceValues[2] + ",");
        }
        if (jsfwBox.isChecked()) {
            serviceBuilder.append(serviceValues[3] + ",");
        }
        if (otherBox.isChecked()) {
            serviceBuilder.append(serviceValues[4] + ",");
        }

        String serviceValue = serviceBuilder.toString().trim();

        if (TextUtils.isEmpty(serviceValue)) {
            ToastUtils.show(this, "服务类型不能为空!");
            return;
        }

        // value2 is built the same way as value1, and both go to saveCooperate as the variety and
        // service arguments, in that order.
        String value2 = serviceValue.substring(0, serviceValue.length() - 1);
        saveCooperate(memberNum, memberShip, isChosen, chosenTime, isTwoBonus, ownBaseArea, totalArea, rating, isRegistered,
                trademarkName, registrationTime, trademarkType, isEquipment, haveStorage, storageCapacity, buildingTime,
                authenticationNum, commerce, platformInfo, annualSales, annualSalesAmount, remarks, value1, value2);
    }


    public final void showEquipmentPicker() {
        // Registration picker for sbLayout: a yes/no choice handled by
        // AddCoprateDualYesNoListener.
        PopupUtils.getInstance().getData(this, "", yesNoOptions, new AddCoprateDualYesNoListener(this));
    }


    public final void showBqhzsPicker() {
        // Top-hundred choice. Its listener can use getDateLayout to show or hide the selection
        // date row.
        PopupUtils.getInstance().getData(this, "", yesNoOptions, new ChosenToggleListener(this));
    }


    public final void showCoolPicker() {
        // Cold-storage choice offering has/has-not. Its listener can reach storageLayout through
        // getStorageLayout.
        PopupUtils.getInstance().getData(this, "", ownOptions, new AddCoprateSecondYesNoListener(this));
    }

    /**
     * Second-dividend choice, a required field in submitForm.
     */
    public final void showSecondBonusPicker() {
        PopupUtils.getInstance().getData(this, "", yesNoOptions, new AddCoprateFhSelectListener(this));
    }


    // ========== 字典加载（共用方法）==========
    public final void loadDictOptions(String type, String title) {
        // One method serves every dictionary field. The title passed in tells
        // CoprateJobTypeCallback which field the response belongs to. Unlike the startup loads,
        // this uses BigDataRequest and shows a loading dialog.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class,
                new CoprateJobTypeCallback(this, title));
    }

    /**
     * The title is passed both as the popup heading and to CoprateTypePopListener, so the same
     * listener knows which text view to fill.
     */
    public final void showOptionPicker(String title, String[] options) {
        PopupUtils.getInstance().getData(this, title, options, new CoprateTypePopListener(this, title));
    }


    // ===== 图片上传 =====

    public final void uploadImage(String path) {
        // Uploads one file under the "photoes" form field. UploadLogoListener receives the result,
        // which becomes logoUrl.
        SingleUploader.getInstance()
                .upload(this, "a/uploadImg/upload", path, "photoes", new UploadLogoListener(this));
    }

    // ===== 保存合作社 =====
    public final void saveCooperate(String memberNum, String memberShip, String isChosen, String chosenTime,
                               String isTwoBonus, String ownBaseArea, String totalArea, String rating,
                               String isRegistered, String trademarkName, String registrationTime,
                               String trademarkType, String isEquipment, String haveStorage, String storageCapacity,
                               String buildingTime, String authenticationNum, String commerce,
                               String platformInfo, String annualSales, String annualSalesAmount, String remarks,
                               String variety, String service) {
        // Dictionary-backed fields go out with a ".value" suffix and the rest as plain keys. A
        // null id, for a record that has no id yet, is simply put into the map.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", recordId);
        map.put("userInfo.id", userId);
        map.put("memberNum", memberNum);
        map.put("memberShip", memberShip);
        map.put("isChosen", isChosen);
        map.put("chosenTime", chosenTime);
        map.put("isTwoBonus", isTwoBonus);
        map.put("ownBaseArea", ownBaseArea);
        map.put("totalArea", totalArea);
        map.put("selfRatingGrade.value", rating);
        map.put("isRegistered", isRegistered);
        map.put("trademarkName", trademarkName);
        map.put("registrationTime", registrationTime);
        map.put("logo", logoUrl);
        map.put("trademarkType.value", trademarkType);
        map.put("varietyClassify.value", variety);
        map.put("serviceClassify.value", service);
        map.put("isEquipment", isEquipment);
        map.put("authenticationNum", authenticationNum);
        map.put("haveStorage", haveStorage);
        map.put("storageCapacity", storageCapacity);
        map.put("buildingTime", buildingTime);
        map.put("electronicCommerce", commerce);
        map.put("platformInfo", platformInfo);
        map.put("annualSales", annualSales);
        map.put("annualSalesAmount", annualSalesAmount);
        map.put("remarks", remarks);
        // The loading dialog comes up just before the post. SaveResponseListener handles the
        // reply.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/cooperate/save", map, SaveBean.class,
                new SaveResponseListener(this));
    }


    public final void startNextActivity(Class<? extends Activity> cls) {
        // Forwards the cooperative and company ids, then finishes this screen, so pressing back
        // from the next screen does not return here.
        Intent intent = new Intent(this, cls);
        intent.putExtra("coprateId", coprateId);
        intent.putExtra("companyId", companyId);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coprate;
    }

    // 供外部监听器访问的方法
    public static TextView getSbText(AddCoprateActivity activity) {
        return activity.sbText;
    }

    public static TextView getFhText(AddCoprateActivity activity) {
        return activity.fhText;
    }

    public static TextView getDzswText(AddCoprateActivity activity) {
        return activity.dzswText;
    }

    public static LinearLayout getMessageLayout(AddCoprateActivity activity) {
        return activity.messageLayout;
    }

    public static TextView getJsyText(AddCoprateActivity activity) {
        return activity.jsyText;
    }

    public static TextView getPtxxText(AddCoprateActivity activity) {
        return activity.ptxxText;
    }

    public static TextView getCoolText(AddCoprateActivity activity) {
        return activity.coolText;
    }

    public static LinearLayout getStorageLayout(AddCoprateActivity activity) {
        return activity.storageLayout;
    }

    public static TextView getJkrqText(AddCoprateActivity activity) {
        return activity.jkrqText;
    }

    public static TextView getRxrqText(AddCoprateActivity activity) {
        return activity.rxrqText;
    }

    public static TextView getBqhzsText(AddCoprateActivity activity) {
        return activity.bqhzsText;
    }

    public static LinearLayout getDateLayout(AddCoprateActivity activity) {
        return activity.dateLayout;
    }

    public static void setCompanyId(AddCoprateActivity activity, String companyId) {
        activity.companyId = companyId;
    }

    public static EditText getMemberNumEdit(AddCoprateActivity activity) {
        return activity.memberNumEdit;
    }

    public static EditText getMemberShipEdit(AddCoprateActivity activity) {
        return activity.memberShipEdit;
    }

    public static EditText getJdmjEdit(AddCoprateActivity activity) {
        return activity.jdmjEdit;
    }

    public static EditText getZmjEdit(AddCoprateActivity activity) {
        return activity.zmjEdit;
    }

    public static TextView getRateText(AddCoprateActivity activity) {
        return activity.rateText;
    }

    public static EditText getBrandNameEdit(AddCoprateActivity activity) {
        return activity.brandNameEdit;
    }

    public static TextView getZcrqText(AddCoprateActivity activity) {
        return activity.zcrqText;
    }

    public static void setLogoUrl(AddCoprateActivity activity, String logoUrl) {
        activity.logoUrl = logoUrl;
    }

    public static String getLogoUrl(AddCoprateActivity activity) {
        return activity.logoUrl;
    }

    public static TextView getMessageText(AddCoprateActivity activity) {
        return activity.messageText;
    }

    public static ImageView getUploadImage(AddCoprateActivity activity) {
        return activity.uploadImage;
    }

    public static TextView getBrandText(AddCoprateActivity activity) {
        return activity.brandText;
    }

    public static CheckBox getAppleBox(AddCoprateActivity activity) {
        return activity.appleBox;
    }

    public static CheckBox getPearBox(AddCoprateActivity activity) {
        return activity.pearBox;
    }

    public static CheckBox getBerryBox(AddCoprateActivity activity) {
        return activity.berryBox;
    }

    public static CheckBox getGrapeBox(AddCoprateActivity activity) {
        return activity.grapeBox;
    }

    public static CheckBox getCherryBox(AddCoprateActivity activity) {
        return activity.cherryBox;
    }

    public static CheckBox getPeachBox(AddCoprateActivity activity) {
        return activity.peachBox;
    }

    public static CheckBox getApricotBox(AddCoprateActivity activity) {
        return activity.apricotBox;
    }

    public static CheckBox getGranadaBox(AddCoprateActivity activity) {
        return activity.granadaBox;
    }

    public static CheckBox getReddatesBox(AddCoprateActivity activity) {
        return activity.reddatesBox;
    }

    public static CheckBox getXxfwBox(AddCoprateActivity activity) {
        return activity.xxfwBox;
    }

    public static CheckBox getNzfwBox(AddCoprateActivity activity) {
        return activity.nzfwBox;
    }

    public static CheckBox getJrfwBox(AddCoprateActivity activity) {
        return activity.jrfwBox;
    }

    public static CheckBox getJsfwBox(AddCoprateActivity activity) {
        return activity.jsfwBox;
    }

    public static CheckBox getOtherBox(AddCoprateActivity activity) {
        return activity.otherBox;
    }

    public static EditText getRznumEdit(AddCoprateActivity activity) {
        return activity.rznumEdit;
    }

    public static EditText getCcnlEdit(AddCoprateActivity activity) {
        return activity.ccnlEdit;
    }

    public static EditText getXslEdit(AddCoprateActivity activity) {
        return activity.xslEdit;
    }

    public static EditText getXseEdit(AddCoprateActivity activity) {
        return activity.xseEdit;
    }

    public static EditText getContentEdit(AddCoprateActivity activity) {
        return activity.contentEdit;
    }

    /**
     * The lists are returned by reference, so listeners fill the activity's own lists in place.
     */
    public static List<String> getStorageNames(AddCoprateActivity activity) {
        return activity.storageNames;
    }

    public static List<JobTypeBean.DataBean> getStorageTypes(AddCoprateActivity activity) {
        return activity.storageTypes;
    }

    public static List<String> getServiceNames(AddCoprateActivity activity) {
        return activity.serviceNames;
    }

    public static List<JobTypeBean.DataBean> getServiceTypes(AddCoprateActivity activity) {
        return activity.serviceTypes;
    }

    /**
     * Until this setter runs with at least 5 entries, submitForm refuses to save and reloads the
     * service dictionary.
     */
    public static void setServiceValues(AddCoprateActivity activity, String[] serviceValues) {
        activity.serviceValues = serviceValues;
    }

    /**
     * The cooperative id stored here is what startNextActivity forwards.
     */
    public static void setCoprateId(AddCoprateActivity activity, String coprateId) {
        activity.coprateId = coprateId;
    }

    public static List<String> getFruitNames(AddCoprateActivity activity) {
        return activity.fruitNames;
    }

    public static List<JobTypeBean.DataBean> getFruitTypes(AddCoprateActivity activity) {
        return activity.fruitTypes;
    }

    /**
     * Until this setter runs with at least 9 entries, submitForm refuses to save and reloads the
     * fruit dictionary.
     */
    public static void setFruitValues(AddCoprateActivity activity, String[] fruitValues) {
        activity.fruitValues = fruitValues;
    }

    /**
     * Sets the id sent with the save request.
     */
    public static void setRecordId(AddCoprateActivity activity, String recordId) {
        activity.recordId = recordId;
    }

    /**
     * Returns sbLinearLayout under a different name.
     */
    public static LinearLayout getFirstDualLayout(AddCoprateActivity activity) {
        return activity.sbLinearLayout;
    }

    /**
     * Returns logoLayout under a different name.
     */
    public static LinearLayout getSecondDualLayout(AddCoprateActivity activity) {
        return activity.logoLayout;
    }
}
