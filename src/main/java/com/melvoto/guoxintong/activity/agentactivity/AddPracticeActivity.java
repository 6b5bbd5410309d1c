/*
 * Lets a user enter and save their service details: years of experience, service types,
 * driving-licence type, driving age and a remark. initView binds the views and reads the user id
 * from the launching intent, and initData then posts a dictionary request for the service types.
 * Tapping the type row posts a second dictionary request for licence types, and
 * showLicenseTypePopup offers those names in a picker. The save action checks the form, joins the
 * checked service names and posts them with the other values to the save endpoint. The static
 * helpers at the end let objects holding this activity, such as the listeners, reach its lists,
 * views and methods.
 */
package com.melvoto.guoxintong.activity.agentactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.agent.listeners.AddPracticeJobTypeLoadListener;
import app.agent.listeners.AddPracticeLicenseTypeLoadListener;
import app.agent.listeners.AddPracticeSaveListener;
import app.agent.listeners.AddPracticeSelectTextListener;
import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用 新增保存从业信息页
 */
public class AddPracticeActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public TextView saveText;
    public EditText yearInput;
    public TextView typeText;
    public RelativeLayout typeLayout;
    public EditText driveAgeInput;
    public CheckBox consignCheck;
    public CheckBox serveCheck;
    public CheckBox buyCheck;
    public CheckBox purchaseCheck;
    public EditText remarkInput;
    /**
     * Read from the "message" extra in initView and sent as userInfo.id on save; it is null if the
     * intent lacks that extra.
     */
    public String userInfoId;
    public List<JobTypeBean.DataBean> jobTypeBeans = new ArrayList<>();
    public List<String> jobTypeNames = new ArrayList<>();
    public String[] serviceOptions;
    public List<JobTypeBean.DataBean> licenseTypeBeans = new ArrayList<>();
    public List<String> licenseTypeNames = new ArrayList<>();
    @Override
    public int getLayoutResId() {
        return R.layout.activity_practice;
    }
    @Override
    public void initView() {
        backButton=(ImageView) findViewById(R.id.iv_back);
        titleText=(TextView) findViewById(R.id.tv_centertitle);
        saveText=(TextView) findViewById(R.id.tv_right);
        yearInput=(EditText) findViewById(R.id.et_year);
        typeText=(TextView) findViewById(R.id.tv_type);
        typeLayout=(RelativeLayout) findViewById(R.id.rl_type);
        driveAgeInput=(EditText) findViewById(R.id.et_jialing);
        consignCheck=(CheckBox) findViewById(R.id.cb_daixiao);
        serveCheck=(CheckBox) findViewById(R.id.cb_serve);
        buyCheck=(CheckBox) findViewById(R.id.cb_buy);
        purchaseCheck=(CheckBox) findViewById(R.id.cb_purchase);
        remarkInput=(EditText) findViewById(R.id.et_content);

        //设置标题并隐藏年限输入框光标
        titleText.setText("从业信息");
        saveText.setText("保存");
        // The cursor stays hidden until the year field is tapped, when onClick turns it on;
        // nothing here hides it again.
        yearInput.setCursorVisible(false);

        //限制只可输入整数
        IntegerInputUtils.getInteger(yearInput);
        IntegerInputUtils.getInteger(driveAgeInput);

        // The user id arrives under the key "message", not under a key named after the id.
        userInfoId = getIntent().getStringExtra("message");
    }
    @Override
    public void initData() {
        // Asks for the agent_service_type dictionary. submitForm also calls this when
        // serviceOptions is still null, so each early save attempt sends a fresh request.
        Map<String,String> params = new HashMap<>();
        params.put("type","agent_service_type");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new AddPracticeJobTypeLoadListener(AddPracticeActivity.this));
    }
    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveText.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        yearInput.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
        // Does not call super, so the system back action behaves like the back icon: it opens the
        // agent-message screen and finishes this one.
        openActivity(AddAgentMessageActivity.class);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back ://跳转至代办信息界面
                this.openActivity(AddAgentMessageActivity.class);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.rl_type:
                requestLicenseTypes();
                break;
            // Tapping the year field only reveals its cursor.
            case R.id.et_year:
                yearInput.setCursorVisible(true);
                break;
        }
    }
    /**
     * Shows the given names in a popup titled 驾照类型; the chosen item goes to
     * AddPracticeSelectTextListener.
     */
    public final void showLicenseTypePopup(String[] items) {
        PopupUtils.getInstance().getData(AddPracticeActivity.this, "驾照类型", items, new AddPracticeSelectTextListener(AddPracticeActivity.this));
    }
    public final void openActivity(Class<? extends Activity> aClass) {
        // Starts the target first, then finishes this activity. The transition override comes
        // right after both calls, which is where Android applies the custom animations.
        startActivity(new Intent(this, aClass));
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }
    //单击保存按钮调用的方法
    public final void submitForm() {
        //拿到各个框内的值
        String agenYear = yearInput.getText().toString().trim();
        if (TextUtils.isEmpty(agenYear)) {
            ToastUtils.show(AddPracticeActivity.this, "请输入从业经验!");
            return;
        }
        if (serviceOptions == null) {
            ToastUtils.show(AddPracticeActivity.this, "服务方式加载中，请稍后再试!");
            initData();
            return;
        }
        // Each checked box adds its name plus a comma. For example, with the first and third boxes
        // checked this builds "A,C,", where A and C are serviceOptions[0] and [2].
        StringBuilder stringBuilder = new StringBuilder();
        if (consignCheck.isChecked()) {//该选项是否被选中
            // serviceOptions is null until setServiceOptions is called, and it must hold at least
            // four entries, because each checked box reads a fixed index from 0 to 3. Saving
            // before the service-type request has filled it is refused above and the request is sent again.
            stringBuilder.append(serviceOptions[0] + ",");
        }
        if (serveCheck.isChecked()) {
            stringBuilder.append(serviceOptions[1] + ",");
        }
        if (buyCheck.isChecked()) {
            stringBuilder.append(serviceOptions[2] + ",");
        }
        if (purchaseCheck.isChecked()) {
            stringBuilder.append(serviceOptions[3] + ",");
        }
        // The string ends in a comma whenever any box is checked, so empty here means no box was
        // checked.
        String typeSelect = stringBuilder.toString().trim();
        if (TextUtils.isEmpty(typeSelect)) {
            ToastUtils.show(AddPracticeActivity.this, "请至少选择一种服务方式!");
            return;
        }
        // Empty input has already returned, so this drops the final character, the trailing comma.
        // "A,C," becomes "A,C".
        typeSelect = !TextUtils.isEmpty(typeSelect) ?
                (typeSelect.substring(0, typeSelect.length() - 1)) : typeSelect;
        // None of these three fields is checked. The licence is whatever text the type row shows,
        // and driving age or remark may go out as empty strings.
        String license = typeText.getText().toString().trim();
        String jialingAge = driveAgeInput.getText().toString().trim();
        String remark = remarkInput.getText().toString().trim();
        //分别将各个值传递过去
        saveAgentInfo(userInfoId, typeSelect, agenYear, license, jialingAge, remark);
    }

    //请求驾驶类型
    public final void requestLicenseTypes() {
        // Sent on every tap of the type row; the licence list is not cached between taps.
        Map<String,String> params = new HashMap<>();
        params.put("type","drivingLicense_type");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new AddPracticeLicenseTypeLoadListener(AddPracticeActivity.this));
    }
    public final void saveAgentInfo(String userId, String serviceTypes, String experience, String licenseType, String driveAge, String remark) {
        Map<String,String> params = new HashMap<>();
        params.put("userInfo.id",userId);
        // Every save sends an empty id along with the user's id.
        params.put("id","");
        params.put("serviceType",serviceTypes);
        params.put("serviceExp",experience);
        // The licence goes out as its displayed label text, not as a dictionary id.
        params.put("drivingLicenseType.label",licenseType);
        params.put("driveAge",driveAge);
        params.put("remark",remark);
        // The loading indicator is shown before the post, so it is up while the save request runs.
        LoadingUtils.show(AddPracticeActivity.this,"数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/agentInfo/save", params, SaveBean.class, new AddPracticeSaveListener(AddPracticeActivity.this));
    }

    /**
     * Each static helper forwards to the given instance's field or method. This lets listener
     * classes that hold the activity read its lists and views.
     */
    public static List<String> getLicenseTypeNames(AddPracticeActivity addPracticeActivity) {
        return addPracticeActivity.licenseTypeNames;
    }

    public static List<JobTypeBean.DataBean> getLicenseTypeBeans(AddPracticeActivity addPracticeActivity) {
        return addPracticeActivity.licenseTypeBeans;
    }

    public static List<String> getJobTypeNames(AddPracticeActivity addPracticeActivity) {
        return addPracticeActivity.jobTypeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypeBeans(AddPracticeActivity addPracticeActivity) {
        return addPracticeActivity.jobTypeBeans;
    }

    public static TextView getTypeText(AddPracticeActivity addPracticeActivity) {
        return addPracticeActivity.typeText;
    }

    /**
     * Forwards to the instance popup method with the licence names to show.
     */
    public static void showLicenseTypePopup(AddPracticeActivity addPracticeActivity, String[] licenseTypes) {
        addPracticeActivity.showLicenseTypePopup(licenseTypes);
    }

    /**
     * Stores the array, which lets submitForm get past its null check, and returns the same array
     * to the caller.
     */
    public static String[] setServiceOptions(AddPracticeActivity addPracticeActivity, String[] jobTypeNames) {
        addPracticeActivity.serviceOptions = jobTypeNames;
        return jobTypeNames;
    }

    /**
     * Takes a raw Class and forwards to the instance method, so the target is started and this
     * activity finished.
     */
    public static void openActivity(AddPracticeActivity addPracticeActivity, Class aClass) {
        addPracticeActivity.openActivity(aClass);
    }
}
