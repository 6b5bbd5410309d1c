/*
 * Form for adding one household member (name, sex, education, birth year and whether the person
 * works), tied to the user id passed in the intent under userId. Sex and work choices come from
 * fixed two-item arrays shown in popups. Education options are fetched from the dictionary
 * endpoint each time that row is tapped, and the reply is handed to PeopleEducationListener. The
 * listener classes receive this activity and reach its TextViews, option lists and education popup
 * through the static accessors. Saving reads every value back from the TextViews, checks that each
 * is non-empty, then posts the record to the population save endpoint.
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
import app.grower.listener.AddPeopleFirstPickListener;
import app.grower.listener.AddPeopleSaveResponseListener;
import app.grower.listener.AddPeopleSecondPickListener;
import app.grower.listener.PeopleEducationListener;
import app.grower.listener.PeopleEducationSelectListener;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.LoginBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述:新增家庭人口的类，
 */

public class AddPeopleActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backIcon;
    public EditText nameInput;
    public TextView sexText, eduText, yearText, labourText;
    public RelativeLayout sexLayout, eduLayout, yearLayout, labourLayout;
    public TextView saveText;
    /**
     * Choices for the sex popup; saveMember reads the sex from sexText, not from this array.
     */
    public String[] sexOptions = new String[]{"男", "女"};
    /**
     * Used by the work popup, while labourOptions is a separate list that listeners reach through
     * getLabourOptions.
     */
    public String[] yesNoOptions = new String[]{"是", "否"};
    /**
     * Education dictionary entries; listeners reach this same list instance through getEduOptions.
     */
    public List<JobTypeBean.DataBean> eduOptions = new ArrayList<>();
    public List<String> labourOptions = new ArrayList<>();
    public String userId;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_addpeople;
    }

    @Override
    public void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        saveText = (TextView) findViewById(R.id.tv_right);
        nameInput = (EditText) findViewById(R.id.et_name);
        sexText = (TextView) findViewById(R.id.tv_sex);
        sexLayout = (RelativeLayout) findViewById(R.id.rl_sex);
        eduText = (TextView) findViewById(R.id.tv_edu);
        eduLayout = (RelativeLayout) findViewById(R.id.rl_edu);
        yearText = (TextView) findViewById(R.id.tv_year);
        yearLayout = (RelativeLayout) findViewById(R.id.rl_year);
        labourText = (TextView) findViewById(R.id.tv_labour);
        labourLayout = (RelativeLayout) findViewById(R.id.rl_labour);
        // The cursor stays hidden until the name field is tapped, when onClick turns it on.
        nameInput.setCursorVisible(false);
        titleText.setText("家庭人口");
        saveText.setText("保存");

        SessionRoleUtils.hideIfNotCaiji(saveText);

        // Null if the launching intent did not carry userId; whatever is read here is sent as
        // userInfo.id on save.
        userId = getIntent().getStringExtra("userId");
    }

    /**
     * Nothing loads when the screen opens; education options are requested only when the education
     * row is tapped.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        nameInput.setOnClickListener(this);
        saveText.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        eduLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        labourLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_name://点击姓名输入框
                nameInput.setCursorVisible(true);
                break;
            case R.id.rl_sex://性别
                showSexPopup();
                break;
            case R.id.rl_edu://教育
                loadEducationDict();
                break;
            case R.id.rl_year://出生年份
                // Year picking is handed to DateDialogUtils together with yearText, and saveMember
                // later reads the year back from that TextView.
                DateDialogUtils.getYear(this, yearText);
                break;
            case R.id.rl_labour://是否劳动
                showLabourPopup();
                break;
            case R.id.tv_right://保存
                saveMember();
                break;
        }
    }


    public final void loadEducationDict() {
        //查询教育条件
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "degree_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new PeopleEducationListener(this));
    }


    public final void showSexPopup() {//性别
        // Sex uses AddPeopleSecondPickListener and work uses AddPeopleFirstPickListener; swapping
        // them would route each pick to the other listener.
        PopupUtils.getInstance().getData(this, "性别", sexOptions, new AddPeopleSecondPickListener(this));
    }

    public final void showEducationPopup(String[] options) {//教育
        PopupUtils.getInstance().getData(this, "学历", options, new PeopleEducationSelectListener(this));
    }

    public final void showLabourPopup() {//劳动
        PopupUtils.getInstance().getData(this, "劳动", yesNoOptions, new AddPeopleFirstPickListener(this));
    }

    public final void saveMember() {//保存

        // Checks run in a fixed order (name, sex, work, education, year) and stop at the first
        // empty field, so only one toast appears; for example, with name and year filled but sex
        // blank, only the sex message shows.
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "姓名不能为空!");
            return;
        }

        String sex = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(this, "性别不能为空!");
            return;
        }

        String labour = labourText.getText().toString().trim();
        if (TextUtils.isEmpty(labour)) {
            ToastUtils.show(this, "是否劳动不能为空!");
            return;
        }

        String edu = eduText.getText().toString().trim();
        if (TextUtils.isEmpty(edu)) {
            ToastUtils.show(this, "学历不能为空!");
            return;
        }

        String year = yearText.getText().toString().trim();
        if (TextUtils.isEmpty(year)) {
            ToastUtils.show(this, "出生年份不能为空!");
            return;
        }

        // userInfo.id carries the intent's userId, degree.value carries the education text as
        // shown in eduText, and isWork carries the text of labourText.
        Map<String, String> map = new HashMap<>();
        map.put("userInfo.id", userId);
        map.put("name", name);
        map.put("sex", sex);
        map.put("year", year);
        map.put("degree.value", edu);
        map.put("isWork", labour);
        // The loading indicator appears only after all checks pass, so a failed check never shows
        // it.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/population/save", map, LoginBean.class, new AddPeopleSaveResponseListener(this));

    }

    // 供回调监听器访问本界面的状态和方法
    public static List<String> getLabourOptions(AddPeopleActivity activity) {
        return activity.labourOptions;
    }

    public static List<JobTypeBean.DataBean> getEduOptions(AddPeopleActivity activity) {
        return activity.eduOptions;
    }

    public static TextView getEduText(AddPeopleActivity activity) {
        return activity.eduText;
    }

    public static TextView getLabourText(AddPeopleActivity activity) {
        return activity.labourText;
    }

    public static TextView getSexText(AddPeopleActivity activity) {
        return activity.sexText;
    }

    /**
     * Lets a listener open the education popup with an option array it supplies.
     */
    public static void accessShowEducationPopup(AddPeopleActivity activity, String[] options) {
        activity.showEducationPopup(options);
    }
}
