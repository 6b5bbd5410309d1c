/*
 * Edits one orchard labour record. The form is prefilled from intent extras, the job type comes
 * from a server dictionary shown in a popup, and the report year is picked from the current year
 * and the two before it. submit checks the job type, the worker count and the daily wage. It then
 * computes the total as count times wage with BigDecimal, and saveGarden posts everything together
 * with itemId and userId. Static accessors at the end expose the year view, the job type lists and
 * the picker to code that holds an activity reference.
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
import app.grower.listener.GardenJobTypeResponseListener;
import app.grower.listener.GardenOptionSelectListener;
import app.grower.listener.GardenSaveResponseListener;
import app.grower.listener.GardenSelectListener;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑果园用工
 *
 */
public class EditGardenActivity extends BaseActivity implements View.OnClickListener {
    /**
     * All views are bound in initView and are null before it runs.
     */
    public ImageView backButton;//返回按钮
    public TextView titleText;//标题
    public TextView saveButton;//保存按钮
    public TextView jobTypeText;//用工类型展示
    public RelativeLayout jobTypeLayout;//用工类型所在相对布局
    public EditText numEdit;//用工人数编辑
    public EditText moneyEdit;//每日薪资编辑
    public TextView yearText;//上报年份展示
    public RelativeLayout yearLayout;//上报年份布局


    /**
     * Both ids are read from the intent in initView and are used only by saveGarden.
     */
    public String userId;
    public String itemId;
    /**
     * Built once, when the activity object is constructed. It holds the year string from
     * DateUtils.getTimes("yyyy"), then that year minus one, then minus two. For a current year Y
     * the popup lists Y, Y-1 and Y-2 in that order.
     */
    public String[] years = {DateUtils.getTimes("yyyy"),(Integer.parseInt(DateUtils.getTimes("yyyy"))-1)+"",(Integer.parseInt(DateUtils.getTimes("yyyy"))-2)+""};
    /**
     * This class never fills these lists; they are reached through getJobTypes and
     * getJobTypeNames.
     */
    public List<JobTypeBean.DataBean> jobTypes = new ArrayList<>();
    public List<String> jobTypeNames = new ArrayList<>();

    /**
     * Starts as the "money" extra from the intent. submit overwrites it with the recomputed total
     * before saving.
     */
    public String totalAmount;

    @Override
    public void initData() {
        String jobType = getIntent().getStringExtra("job");
        jobTypeText.setText(jobType);

        String number = getIntent().getStringExtra("num");
        numEdit.setText(number);

        String price = getIntent().getStringExtra("price");
        moneyEdit.setText(price);

        String year = getIntent().getStringExtra("year1");
        yearText.setText(year);

        totalAmount = getIntent().getStringExtra("money");
    }

    @Override
    public void initListener() {
        // Every click registered here is handled by the switch in onClick.
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        numEdit.setOnClickListener(this);
        jobTypeLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);
        jobTypeText = (TextView) findViewById(R.id.tv_jobtype);
        jobTypeLayout = (RelativeLayout) findViewById(R.id.rl_jobtype);
        numEdit = (EditText) findViewById(R.id.et_num);
        moneyEdit = (EditText) findViewById(R.id.et_money);
        yearText = (TextView) findViewById(R.id.tv_year);
        yearLayout = (RelativeLayout) findViewById(R.id.rl_year);

        // The worker count goes through IntegerInputUtils and the wage through MoneyInputUtils.
        IntegerInputUtils.getInteger(numEdit);
        MoneyInputUtils.getMoney(moneyEdit);

        // The cursor stays hidden until the first tap on the count field; see the et_num case in
        // onClick.
        numEdit.setCursorVisible(false);

        titleText.setText("果园用工");
        saveButton.setText("保存");
        // The save button may be hidden by SessionRoleUtils depending on the session, which leaves
        // submit unreachable from the screen.
        SessionRoleUtils.hideIfNotCaiji(saveButton);
        userId = getIntent().getStringExtra("userId");
        itemId = getIntent().getStringExtra("itemId");
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_garden;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. An id with no case does nothing.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.rl_jobtype:
                loadJobTypes();
                break;
            case R.id.rl_year:
                showYearPicker();
                break;
            case R.id.et_num:
                numEdit.setCursorVisible(true);
                break;
        }
    }

    /**
     * 提交页面信息保存
     */
    public final void submit() {
        // Checks the job type, then the count, then the wage. The first empty field shows a toast
        // and stops the save.
        String jobType = jobTypeText.getText().toString().trim();
        if(TextUtils.isEmpty(jobType)){
            ToastUtils.show(EditGardenActivity.this,"用工类型不能为空!");
        }else{
            String num = numEdit.getText().toString().trim();
            if(TextUtils.isEmpty(num)){
                ToastUtils.show(EditGardenActivity.this,"用工人数不能为空!");
            }else{
                String dailyWage = moneyEdit.getText().toString().trim();
                if(TextUtils.isEmpty(dailyWage)){
                    ToastUtils.show(EditGardenActivity.this,"每日薪资不能为空!");
                }else{
                    double numberDouble = Integer.parseInt(num);
                    double dailyWageDouble = Double.parseDouble(dailyWage);
                    // Example: 3 workers at 120.5 gives "361.5". Because the wage is read as a double,
                    // whole totals carry ".0", so 3 at 100 gives "300.0".
                    totalAmount = new BigDecimal(num).multiply(BigDecimal.valueOf(dailyWageDouble)).toPlainString();
                    // The year is not validated, so it may be sent empty.
                    String year = yearText.getText().toString().trim();

                    // The total passed here is the freshly computed product, not the "money" extra
                    // read in initData.
                    saveGarden(jobType,num,dailyWage,totalAmount,year);
                }

            }
        }
    }

    /**
     * 展示年份列表
     */
    public final void showYearPicker() {
        // Opens a popup titled "上报年份" over the three years. The choice goes to
        // GardenSelectListener.
        PopupUtils.getInstance().getData(EditGardenActivity.this,"上报年份",years,new GardenSelectListener(EditGardenActivity.this));

    }

    /**
     * 加载用工类型内容
     */
    public final void loadJobTypes(){
        // Shows a loading dialog, then requests the dictionary with type "manpower_type". The
        // reply is parsed as JobTypeBean and handled by GardenJobTypeResponseListener.
        LoadingUtils.show(EditGardenActivity.this,"数据加载中，请稍候……");
        Map<String,String> map = new HashMap<>();
        map.put("type","manpower_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",map,JobTypeBean.class,new GardenJobTypeResponseListener(EditGardenActivity.this));
    }

    /**
     * 展示用工类型列表
     */
    public final void showJobTypePicker(String[] jobsData) {
        // Opens a popup titled "用工类型" over jobsData. The choice goes to
        // GardenOptionSelectListener.
        PopupUtils.getInstance().getData(EditGardenActivity.this,"用工类型",jobsData, new GardenOptionSelectListener(EditGardenActivity.this));
    }

    /**
     * 保存果园用工
     */
    public final void saveGarden(String jobType,String num,String money,String total,String year) {
        // "type.value" carries the job type text as displayed, "unitPrice" the wage text as typed
        // and "amout" the computed total.
        Map<String, String> map = new HashMap<>();
        map.put("id", itemId);
        map.put("userInfo.id", userId);
        map.put("type.value", jobType);
        map.put("quantity", num);
        map.put("unitPrice", money);
        map.put("amout", total);
        map.put("year", year);

        LoadingUtils.show(EditGardenActivity.this,"数据保存中，请稍候……");

        // The reply is parsed as SaveBean and handled by GardenSaveResponseListener, after the
        // save loading dialog is shown.
        BigDataRequest.newInstance().postApple("a/employment/save", map, SaveBean.class, new GardenSaveResponseListener(EditGardenActivity.this));
    }
    /**
     * These accessors return the activity's live view and lists, not copies.
     */
    public static TextView getYearText(EditGardenActivity gardenActivity){
        return gardenActivity.yearText;
    }
    public static List<String> getJobTypeNames(EditGardenActivity gardenActivity){
        return gardenActivity.jobTypeNames;
    }
    public static List<JobTypeBean.DataBean> getJobTypes(EditGardenActivity gardenActivity){
        return gardenActivity.jobTypes;
    }
    public static TextView getJobTypeText(EditGardenActivity gardenActivity){
        return  gardenActivity.jobTypeText;
    }
    /**
     * Lets code outside the class open the job type popup on a given activity.
     */
    public static void showJobTypePickerFor(EditGardenActivity gardenActivity, String[] jobsData){
        gardenActivity.showJobTypePicker(jobsData);
    }
}
