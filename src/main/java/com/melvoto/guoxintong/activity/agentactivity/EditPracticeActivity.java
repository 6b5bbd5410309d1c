/*
 * Lets the user edit an agent's practice details (years of experience, service modes, licence
 * type, driving age and a remark), prefilled from intent extras. At start initData requests the
 * service-type dictionary with a JobTypeListener callback. Tapping the type row requests the
 * licence-type dictionary, and showLicenseTypePopup offers licence names in a popup answered by
 * PracticeSelectListener. save checks the input, joins the checked service types into a comma list
 * and posts the form through saveAgentInfo, with SaveResponseListener receiving the result. The
 * static accessors at the end give those listener classes access to this activity's lists,
 * serviceTypes and typeView.
 */
package com.melvoto.guoxintong.activity.agentactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;
import app.agent.listeners.JobTypeListener;
import app.agent.listeners.JobTypeToastListener;
import app.agent.listeners.PracticeSelectListener;
import app.agent.listeners.SaveResponseListener;
import activity.base.BaseActivity;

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

public class EditPracticeActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backView;
    public TextView titleView;
    public TextView rightView;

    public EditText yearEdit;
    public RelativeLayout typeLayout;
    public TextView typeView;
    public EditText driveAgeEdit;
    public CheckBox agencySalesCheck;
    public CheckBox serviceCheck;
    public CheckBox buyCheck;
    public CheckBox purchaseCheck;
    public EditText contentEdit;


    public String itemId;
    public String userInfoId;

    /**
     * This class never reads or writes these lists itself; they are reached only through the
     * static accessors below.
     */
    public List<JobTypeBean.DataBean> serviceTypeBeans = new ArrayList<>();
    public List<String> serviceTypeNames = new ArrayList<>();

    public List<JobTypeBean.DataBean> licenseTypeBeans = new ArrayList<>();
    public List<String> licenseTypeNames = new ArrayList<>();

    /**
     * Stays null until setServiceTypes is called. save reads positions 0 to 3 as the values for
     * agencySalesCheck, serviceCheck, buyCheck and purchaseCheck, in that order.
     */
    public String[] serviceTypes;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_practice;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        rightView = findViewById(R.id.tv_right);

        yearEdit = findViewById(R.id.et_year);
        typeView = findViewById(R.id.tv_type);
        typeLayout = findViewById(R.id.rl_type);
        driveAgeEdit = findViewById(R.id.et_jialing);
        agencySalesCheck = findViewById(R.id.cb_daixiao);
        serviceCheck = findViewById(R.id.cb_serve);
        buyCheck = findViewById(R.id.cb_buy);

        purchaseCheck = findViewById(R.id.cb_purchase);
        contentEdit = findViewById(R.id.et_content);

        titleView.setText("从业信息");
        rightView.setText("保存");

        // SessionRoleUtils decides whether the save button stays visible, so some sessions can
        // view these details without saving them.
        SessionRoleUtils.hideIfNotCaiji(rightView);

        IntegerInputUtils.getInteger(yearEdit);
        // The cursor stays hidden until the field is tapped; the et_year case in onClick turns it
        // back on.
        yearEdit.setCursorVisible(false);

        IntegerInputUtils.getInteger(driveAgeEdit);

        // getStringExtra returns null for a missing extra, and these ids are sent unchanged as
        // "id" and "userInfo.id" by saveAgentInfo.
        itemId = getIntent().getStringExtra("itemId");
        userInfoId = getIntent().getStringExtra("userInfoId");
        String contentNameText = getIntent().getStringExtra("content");
        if (TextUtils.isEmpty(contentNameText)) {
            contentEdit.setText("");
        } else {
            contentEdit.setText(contentNameText);
        }

        String serviceTypeText = getIntent().getStringExtra("serviceType");
        if (!TextUtils.isEmpty(serviceTypeText)) {
            // Each comma-separated name must match one of four labels exactly, so a name with a
            // surrounding space or an unknown name ticks nothing. For example, "市场代销,散果收购" ticks
            // agencySalesCheck and purchaseCheck.
            String[] split = serviceTypeText.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("市场代销")) {
                    agencySalesCheck.setChecked(true);
                } else if (split[i].equals("信息服务")) {
                    serviceCheck.setChecked(true);
                } else if (split[i].equals("大宗果品代收")) {
                    buyCheck.setChecked(true);
                } else if (split[i].equals("散果收购")) {
                    purchaseCheck.setChecked(true);
                }
            }
        }

        String licenseTypeText = getIntent().getStringExtra("label");
        if (TextUtils.isEmpty(licenseTypeText)) {
            typeView.setText("");
        } else {
            typeView.setText(licenseTypeText);
        }
        String yearText = getIntent().getStringExtra("serviceExp");
        // Unlike the other extras, this one goes to setText with no empty check.
        yearEdit.setText(yearText);
        String jialingText = getIntent().getStringExtra("driveAge");
        if (TextUtils.isEmpty(jialingText)) {
            driveAgeEdit.setText("");
        } else {
            driveAgeEdit.setText(jialingText);
        }
    }

    @Override
    public void initData() {

        //获取服务方式
        Map<String, String> map1 = new HashMap<>();
        map1.put("type", "agent_service_type");
        // save refuses to run until serviceTypes has been set with at least four entries, so this
        // request has to complete before saving works.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", map1, JobTypeBean.class, new JobTypeListener(this));
    }

    @Override
    public void initListener() {

        backView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        // This listener only restores the cursor hidden in initView.
        yearEdit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                save();
                break;
            case R.id.rl_type:
                // Each tap sends a fresh request; this class keeps no cached licence list.
                loadLicenseTypes();
                break;
            case R.id.et_year:
                yearEdit.setCursorVisible(true);
                break;

        }
    }

    public final void save() {
        String serviceExp = yearEdit.getText().toString().trim();
        // Experience is the only text field that must be filled; label, driveAge and remark may be
        // empty.
        if (TextUtils.isEmpty(serviceExp)) {
            ToastUtils.show(this, "请输入从业经验!");
            return;
        }
        // Covers a dictionary that has not loaded yet or has too few entries. Entries past the
        // fourth are ignored.
        if (serviceTypes == null || serviceTypes.length < 4) {
            ToastUtils.show(this, "服务方式加载中，请稍候再试!");
            return;
        }
        // Saved values come from serviceTypes by position, not from the names matched in initView,
        // so the dictionary order decides what each box means.
        StringBuilder builder = new StringBuilder();
        if (agencySalesCheck.isChecked()) {
            // serviceTypes holds at least four entries here, checked above.
            String agenPri = serviceTypes[0];
            builder.append(agenPri + ",");
        }
        if (serviceCheck.isChecked()) {
            String agentSer = serviceTypes[1];
            builder.append(agentSer + ",");
        }
        if (buyCheck.isChecked()) {
            String agbuy = serviceTypes[2];
            builder.append(agbuy + ",");
        }
        if (purchaseCheck.isChecked()) {
            String agenPur = serviceTypes[3];
            builder.append(agenPur + ",");
        }
        // trim keeps the trailing comma. With the first and third boxes ticked and serviceTypes
        // {A,B,C,D}, this is "A,C,".
        String serviceType1 = builder.toString().trim();
        if (TextUtils.isEmpty(serviceType1)) {
            ToastUtils.show(this, "请至少选择一种服务方式!");
            return;
        }
        String serviceType = null;
        if (!TextUtils.isEmpty(serviceType1)) {
            // Drops the final comma, so "A,C," becomes "A,C" and "B," becomes "B".
            serviceType = serviceType1.substring(0, serviceType1.length() - 1);
        }

        String label = typeView.getText().toString().trim();
        String driveAge = driveAgeEdit.getText().toString().trim();

        String remark = contentEdit.getText().toString().trim();
        saveAgentInfo(itemId, serviceType, serviceExp, label, driveAge, remark);
    }

    public final void showLicenseTypePopup(String[] licenseTypes) {
        String title = "驾照类型";
        // Each name in licenseTypes becomes an entry in a popup titled "驾照类型", and
        // PracticeSelectListener handles the choice.
        PopupUtils.getInstance().getData(this, title, licenseTypes, new PracticeSelectListener(this));
    }

    public final void loadLicenseTypes() {
        //获取驾照类别
        Map<String, String> map2 = new HashMap<>();
        map2.put("type", "drivingLicense_type");
        // Uses the same dictionary endpoint and BigDataRequestLite as initData, but with a
        // different type key and callback, and shows no loading indicator.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", map2, JobTypeBean.class, new JobTypeToastListener(this));

    }

    /**
     * The id comes from the parameter, while the user id is read from the userInfoId field.
     */
    public final void saveAgentInfo(String id, String serviceType, String serviceExp, String label, String driveAge, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("userInfo.id", userInfoId);
        map.put("serviceType", serviceType);
        map.put("serviceExp", serviceExp);
        map.put("drivingLicenseType.label", label);
        map.put("driveAge", driveAge);
        map.put("remark", remark);
        // Nothing in this class hides this indicator.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/agentInfo/save", map, SaveBean.class, new SaveResponseListener(this));

    }

    // 供外部监听器访问的方法
    public static List<String> getLicenseTypeNames(EditPracticeActivity activity) {
        return activity.licenseTypeNames;
    }

    public static List<JobTypeBean.DataBean> getLicenseTypeBeans(EditPracticeActivity activity) {
        return activity.licenseTypeBeans;
    }

    public static void setServiceTypes(EditPracticeActivity activity, String[] serviceTypes) {
        // Replaces the array reference; save reads whichever array is set when it runs.
        activity.serviceTypes = serviceTypes;
    }

    public static List<String> getServiceTypeNames(EditPracticeActivity activity) {
        return activity.serviceTypeNames;
    }

    public static List<JobTypeBean.DataBean> getServiceTypeBeans(EditPracticeActivity activity) {
        return activity.serviceTypeBeans;
    }

    public static TextView getTypeView(EditPracticeActivity activity) {
        return activity.typeView;
    }
}
