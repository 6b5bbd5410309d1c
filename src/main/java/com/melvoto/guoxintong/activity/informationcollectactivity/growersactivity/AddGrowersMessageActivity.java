/*
 * Collects a grower's household survey answers and up to three certificate photos, then posts them
 * to the farmer-info save endpoint. The answers are monthly cost, orchard and rented area, and
 * three yes/no items, each with an amount. Before a photo tile opens the image picker, it stores a
 * text tag on the application object. The picker result comes back through EventBus in onEvent,
 * which reads that tag to decide which tile to fill and which upload to start. The yes/no choices
 * go through a shared popup whose listeners are built with this activity, and saveForm checks the
 * fields before submitForm builds and posts the request.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;

import app.grower.listener.GrowerPhotoUploadListener;
import app.grower.listener.GrowerPhotoUploadSecondListener;
import app.grower.listener.GrowerPhotoUploadThirdListener;
import app.grower.listener.GrowersMessageSaveListener;
import app.grower.listener.GrowersMessageSelectListener;
import app.grower.listener.YesNoSecondVisibilityListener;
import app.grower.listener.YesNoVisibilityListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
* 新增果农信息
* */
public class AddGrowersMessageActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivBack;//返回键
    public TextView tvCentertitle;//title
    public TextView tvRight;//保存

    public EditText etName;//受访者姓名
    public EditText etMoney;//家庭月均费用
    public EditText etGgarea;//果园总面积
    public EditText etZzarea;//租种总面积

    public TextView tvNybx;//农业保险
    public RelativeLayout rlNybx;//农业保险
    public EditText etBxmoney;//保险金额

    public TextView tvNybt;//农业补贴
    public RelativeLayout rlNybt;//农业补贴
    public EditText etBtmoney;//补贴金额

    public TextView tvXnh;//新农合
    public RelativeLayout rlXnh;//新农合
    public EditText etXnhmoney;//医保补助费用

    public ImageView ivTdqqz;//土地证
    public TextView tvTdqqz;//土地证文字方块

    public ImageView ivZjdz;//宅基证
    public TextView tvZjdz;//宅基证文字方块

    public ImageView ivLqz;//林权证
    public TextView tvLqz;//林权证文字方块

    public LinearLayout llBx;
    public LinearLayout llBt;
    public LinearLayout llNh;

    /**
     * Id from the "message" extra; submitForm sends it as userInfo.id and startPage forwards it as
     * userId.
     */
    public String messageId;

    /**
     * All three photo tiles pass this same list to the image picker.
     */
    public ArrayList<String> imagePahts = new ArrayList<>();

    /**
     * The photo values start empty. submitForm reads them as they are at save time, so a
     * certificate with no value then is sent as an empty string.
     */
    public String houseSitePhoto = "";
    /**
     * The two options offered by all three yes/no popups.
     */
    public String[] yesNoList = new String[]{"有", "无"};
    /**
     * Read from the "mark" and "sign" intent extras in initView.
     */
    public String mark,sign;

    public String forestPhoto = "";//林权证
    public String landPhoto = "";//土地证

    @Override
    public int getLayoutResId() {
        return R.layout.activity_growermessage;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvCentertitle = findViewById(R.id.tv_centertitle);
        tvRight = findViewById(R.id.tv_right);

        etName = findViewById(R.id.et_name);
        etMoney = findViewById(R.id.et_money);
        etGgarea = findViewById(R.id.et_ggarea);
        etZzarea = findViewById(R.id.et_zzarea);

        tvNybx = findViewById(R.id.tv_nybx);
        rlNybx = findViewById(R.id.rl_nybx);
        etBxmoney = findViewById(R.id.et_bxmoney);

        tvNybt = findViewById(R.id.tv_nybt);
        rlNybt = findViewById(R.id.rl_nybt);
        etBtmoney = findViewById(R.id.et_btmoney);

        tvXnh = findViewById(R.id.tv_xnh);
        rlXnh = findViewById(R.id.rl_xnh);
        etXnhmoney = findViewById(R.id.et_xnhmoney);

        ivTdqqz = findViewById(R.id.iv_tdqqz);
        tvTdqqz = findViewById(R.id.tv_tdqqz);

        ivZjdz = findViewById(R.id.iv_zjdz);
        tvZjdz = findViewById(R.id.tv_zjdz);

        ivLqz = findViewById(R.id.iv_lqz);
        tvLqz = findViewById(R.id.tv_lqz);

        llBx = findViewById(R.id.ll_bx);
        llBt = findViewById(R.id.ll_bt);
        llNh = findViewById(R.id.ll_nh);

        tvCentertitle.setText("果农信息");
        tvRight.setText("保存");
        //baocunyincang
        SessionRoleUtils.hideIfNotCaiji(tvRight);
        messageId = getIntent().getStringExtra("message");

        // The cursor stays hidden until the name field is tapped; the et_name case in onClick
        // turns it on.
        etName.setCursorVisible(false);
        // Every numeric field on the form gets the same MoneyInputUtils input handling.
        MoneyInputUtils.getMoney(etMoney);
        MoneyInputUtils.getMoney(etGgarea);
        MoneyInputUtils.getMoney(etZzarea);
        MoneyInputUtils.getMoney(etBxmoney);
        MoneyInputUtils.getMoney(etBtmoney);
        MoneyInputUtils.getMoney(etXnhmoney);
        mark = getIntent().getStringExtra("mark");
        sign = getIntent().getStringExtra("sign");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        rlNybx.setOnClickListener(this);
        rlNybt.setOnClickListener(this);
        rlXnh.setOnClickListener(this);
        ivTdqqz.setOnClickListener(this);
        ivZjdz.setOnClickListener(this);
        ivLqz.setOnClickListener(this);
        etName.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
//                保存
                saveForm();
                break;
            case R.id.rl_nybx:
//                农业保险
                showInsurancePicker();
                break;
            case R.id.rl_nybt:
//                农业补贴
                showSubsidyPicker();
                break;
            case R.id.rl_xnh:
//                新农合
                showCooperationPicker();
                break;
            case R.id.iv_tdqqz:
//                土地证
                ((MyApplication) getApplication()).setAvatar("土地确权");
                ImagePickerHelper.openImagePicker(AddGrowersMessageActivity.this, 1, false, imagePahts);
                break;
            case R.id.iv_zjdz:
//                宅基地
                ((MyApplication) getApplication()).setAvatar("宅基地");
                ImagePickerHelper.openImagePicker(AddGrowersMessageActivity.this, 1, false, imagePahts);
                break;
            case R.id.iv_lqz:
//                林权证
                ((MyApplication) getApplication()).setAvatar("林权");
                ImagePickerHelper.openImagePicker(AddGrowersMessageActivity.this, 1, false, imagePahts);
                break;
            case R.id.et_name:
//                受访者姓名
                etName.setCursorVisible(true);
                break;
        }
    }

    /**
     * The three pickers show the same two options and differ only in title and in the listener
     * class that receives the choice.
     */
    public final void showInsurancePicker() {
        PopupUtils.getInstance().getData(this, "农业保险", yesNoList, new YesNoVisibilityListener(this));
    }

    public final void showCooperationPicker() {
        PopupUtils.getInstance().getData(this, "新农合", yesNoList, new GrowersMessageSelectListener(this));
    }

    public final void showSubsidyPicker() {
        PopupUtils.getInstance().getData(this, "农业补贴", yesNoList, new YesNoSecondVisibilityListener(this));
    }

    public final void saveForm() {
        // The name is not checked and may be sent empty.
        String name = etName.getText().toString().trim();
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(this, "家庭月均费用不能为空!");
            return;
        } else if (money.equals("0") || money.equals("0.") || money.equals("0.0") || money.equals("0.00")) {
            ToastUtils.show(this, "家庭月均费用不符合实际!");
            return;
        }
        String ggarea = etGgarea.getText().toString().trim();
        if (TextUtils.isEmpty(ggarea)) {
            ToastUtils.show(this, "果园总面积不能为空!");
            return;
        } else if (ggarea.equals("0") || ggarea.equals("0.") || ggarea.equals("0.0") || ggarea.equals("0.00")) {
            ToastUtils.show(this, "果园总面积不符合实际!");
            return;
        }
        // Rented area must not be blank, but unlike the two fields above, "0" is accepted.
        String zzarea = etZzarea.getText().toString().trim();
        if (TextUtils.isEmpty(zzarea)) {
            ToastUtils.show(this, "租种总面积不能为空!");
            return;
        }
        // The three yes/no labels and their amounts are read as displayed and sent with no check,
        // even when an amount is empty.
        String insurance = tvNybx.getText().toString().trim();
        String insuranceMoney = etBxmoney.getText().toString().trim();
        String subsidies = tvNybt.getText().toString().trim();
        String subsidiesMoney = etBtmoney.getText().toString().trim();
        String cooperation = tvXnh.getText().toString().trim();
        String cooperationMoney = etXnhmoney.getText().toString().trim();

        submitForm(name, money, ggarea, zzarea, insurance, insuranceMoney, subsidies, subsidiesMoney, cooperation, cooperationMoney);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered matches the conditional registration in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent iPickerEvent) {
        // The tag stored in onClick picks the branch; an event that arrives while the tag matches
        // none of the three does nothing.
        if ("土地确权".equals(((MyApplication) getApplication()).getAvatar())) {
            // Every "file:" substring is removed from the first selected path; if nothing is left,
            // the tile and the upload are skipped.
            if (TextUtils.isEmpty(iPickerEvent.selected.get(0).replace("file:", ""))) {
                return;
            }
            String accountHeadImgPath = iPickerEvent.selected.get(0).replace("file:", "");
            // Shows the decoded image, hides the placeholder text, then uploads the file; the
            // three branches differ only in views and upload method.
            ivTdqqz.setImageBitmap(BitmapUtils.decodeFile(accountHeadImgPath, ivTdqqz));
            tvTdqqz.setVisibility(View.INVISIBLE);
            uploadLandPhoto(accountHeadImgPath);
        } else if ("宅基地".equals(((MyApplication) getApplication()).getAvatar())) {
            if (TextUtils.isEmpty(iPickerEvent.selected.get(0).replace("file:", ""))) {
                return;
            }
            String accountHeadImgPath = iPickerEvent.selected.get(0).replace("file:", "");
            ivZjdz.setImageBitmap(BitmapUtils.decodeFile(accountHeadImgPath, ivZjdz));
            tvZjdz.setVisibility(View.INVISIBLE);
            uploadHouseSitePhoto(accountHeadImgPath);
        } else if ("林权".equals(((MyApplication) getApplication()).getAvatar())) {
            if (TextUtils.isEmpty(iPickerEvent.selected.get(0).replace("file:", ""))) {
                return;
            }
            String accountHeadImgPath = iPickerEvent.selected.get(0).replace("file:", "");
            ivLqz.setImageBitmap(BitmapUtils.decodeFile(accountHeadImgPath, ivLqz));
            tvLqz.setVisibility(View.INVISIBLE);
            uploadForestPhoto(accountHeadImgPath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断一下当前的广播是否加载，没有的话再次注册广播
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        } else {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * All three uploads use the same path and form field name; only the listener class, which
     * receives that certificate's result, differs.
     */
    public final void uploadLandPhoto(String photo) {
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", photo, "photoes",
                new GrowerPhotoUploadListener(this));
    }

    public final void uploadHouseSitePhoto(String photo) {
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", photo, "photoes",
                new GrowerPhotoUploadSecondListener(this));
    }

    public final void uploadForestPhoto(String photo) {
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", photo, "photoes",
                new GrowerPhotoUploadThirdListener(this));
    }

    public final void submitForm(String name, String money, String ggarea, String zzarea, String insurance, String insuranceMoney, String subsidies, String subsidiesMoney, String cooperation, String cooperationMoney) {
        // The keys are the server's form field names; each value is taken from the arguments or
        // the fields as they stand at this call.
        Map<String, String> params = new HashMap<>();
        params.put("userInfo.id", messageId);
        params.put("zhPhoto", houseSitePhoto);
        params.put("tdPhoto", landPhoto);
        params.put("lPhoto", forestPhoto);
        params.put("cooperation", name);
        params.put("monthCost", money);
        params.put("totalArea", ggarea);
        params.put("rentedArea", zzarea);
        params.put("aInsuranceo", insurance);
        params.put("aInsurance", insuranceMoney);
        params.put("aSubsidieso", subsidies);
        params.put("aSubsidies", subsidiesMoney);
        params.put("ncmso", cooperation);
        params.put("ncms", cooperationMoney);


        // The loading dialog is shown before the request; the reply, parsed as SaveBean, goes to
        // GrowersMessageSaveListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/farmerInfo/save", params, SaveBean.class ,
                new GrowersMessageSaveListener(this));
    }

    /**
     * Opens the given screen with the same id as "userId" and the type "farmer", then finishes
     * this one so Back does not return here.
     */
    public final void startPage(Class<? extends Activity> page) {
        Intent intent = new Intent(this, page);
        intent.putExtra("userId", messageId);
        intent.putExtra("userType", "farmer");
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
