/*
 * Form for adding or editing a supervision task, saved to the server. initData prefills the fields
 * from the launching intent and chooses which of two sections to show from the task type; when an
 * item id is passed, it also requests that item's yearly data. Tapping the type row fetches the
 * task-type dictionary, and its callback can show a selection list through the static showPopup.
 * The request callbacks reach the year inputs, layouts, lists and type view through the static
 * accessors. submit checks the required fields in order and posts everything, with the three
 * yearly values joined into one comma-separated string.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.daldevo.AddSuperviseJobTypeListener;
import app.daldevo.AddSuperviseSaveListener;
import app.daldevo.AddSuperviseSelectListener;
import app.daldevo.AddSuperviseYearListener;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.YearBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSuperviseActivity extends BaseActivity implements View.OnClickListener{
    /**
     * The three year labels show the current year and the next two, matching the three year inputs
     * by position.
     */
    public TextView titleView,typeView,saveButton,zeroYearLabel,oneYearLabel,twoYearLabel;
    public RelativeLayout typeLayout;
    public ImageView backButton;
    public EditText nameInput,taskInput,leadInput,cooperateInput,deadlineInput,paceInput,
            zeroYearInput,oneYearInput,twoYearInput,contentInput,remarksInput;
    public LinearLayout yearLayout,limitLayout;
    
    /**
    *获取传递过来的Id
     */
    public String itemId;
    /**
     * These lists are reached only through the static accessors; nothing else in this class reads
     * or writes them.
     */
    public List<YearBean.ListBean> yearList = new ArrayList<>();
    public List<JobTypeBean.DataBean> jobTypes = new ArrayList<>();
    public List<String> measureList = new ArrayList<>();

    /**
     * 供回调类访问的字段
     */
    public static List<YearBean.ListBean> getYearList(AddSuperviseActivity activity) {
        return activity.yearList;
    }

    public static EditText getZeroYearInput(AddSuperviseActivity activity) {
        return activity.zeroYearInput;
    }

    public static EditText getOneYearInput(AddSuperviseActivity activity) {
        return activity.oneYearInput;
    }

    public static EditText getTwoYearInput(AddSuperviseActivity activity) {
        return activity.twoYearInput;
    }

    public static List<String> getMeasureList(AddSuperviseActivity activity) {
        return activity.measureList;
    }

    public static List<JobTypeBean.DataBean> getJobTypes(AddSuperviseActivity activity) {
        return activity.jobTypes;
    }

    public static LinearLayout getYearLayout(AddSuperviseActivity activity) {
        return activity.yearLayout;
    }

    public static LinearLayout getLimitLayout(AddSuperviseActivity activity) {
        return activity.limitLayout;
    }

    public static TextView getTypeView(AddSuperviseActivity activity) {
        return activity.typeView;
    }

    /**
     * 布局文件的Id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_addsuper;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        //获取传递过来的Id，更新数据
        itemId = getIntent().getStringExtra("itemId");
        // The type passed in both fills the type row and decides the layout; it must be present,
        // because equals is called on it.
        String type = getIntent().getStringExtra("value");
        typeView.setText(type);

        // Exactly this type shows the deadline section and hides the yearly inputs; any other type
        // shows the yearly inputs instead.
        if (type.equals("苹果产业高质量发展")){
            yearLayout.setVisibility(View.GONE);
            limitLayout.setVisibility(View.VISIBLE);
        }else {
            yearLayout.setVisibility(View.VISIBLE);
            limitLayout.setVisibility(View.GONE);
        }

        // Each extra prefills one input; getStringExtra returns null for a missing key, which
        // leaves that field empty.
        String name = getIntent().getStringExtra("name");
        nameInput.setText(name);
        String task = getIntent().getStringExtra("task");
        taskInput.setText(task);
        String unit = getIntent().getStringExtra("lead");
        leadInput.setText(unit);
        String suit = getIntent().getStringExtra("cooperate");
        cooperateInput.setText(suit);
        String limit = getIntent().getStringExtra("deadline");
        deadlineInput.setText(limit);
        String pace = getIntent().getStringExtra("pace");
        paceInput.setText(pace);
        String content = getIntent().getStringExtra("content");
        contentInput.setText(content);
        String remarks = getIntent().getStringExtra("remarks");
        remarksInput.setText(remarks);

        // Only an existing item, marked by a non-empty itemId, has yearly data to load, and the
        // query sends the id as highQuality.id.
        if (!TextUtils.isEmpty(itemId)){
            Map<String,String> params = new HashMap<>();
            params.put("highQuality.id",itemId);
            BigDataRequest.newInstance().postApple("a/timeLimit/listData",params,YearBean.class,new AddSuperviseYearListener(this));
        }

    }

    /**
     * 注册监听
     */
    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // initData reads typeView and the layouts found here, so this must run first.
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);

        typeView = (TextView) findViewById(R.id.tv_type);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);

        yearLayout = (LinearLayout) findViewById(R.id.ll_year);
        limitLayout = (LinearLayout) findViewById(R.id.ll_limit);

        nameInput = (EditText) findViewById(R.id.et_name);
        taskInput = (EditText) findViewById(R.id.et_task);
        leadInput = (EditText) findViewById(R.id.et_unit);
        cooperateInput = (EditText) findViewById(R.id.et_suitable);
        deadlineInput = (EditText) findViewById(R.id.et_limit);
        paceInput = (EditText) findViewById(R.id.et_progress);
        zeroYearInput = (EditText) findViewById(R.id.et_zero);
        oneYearInput = (EditText) findViewById(R.id.et_one);
        twoYearInput = (EditText) findViewById(R.id.et_two);
        contentInput = (EditText) findViewById(R.id.et_content);
        remarksInput = (EditText) findViewById(R.id.et_bz);

        zeroYearLabel = (TextView) findViewById(R.id.tv_zero);
        oneYearLabel = (TextView) findViewById(R.id.tv_one);
        twoYearLabel = (TextView) findViewById(R.id.tv_two);

        titleView.setText("督导");
        saveButton.setText("保存");

        // The first label uses the year string as returned; the next two parse it and add 1 and 2.
        // Because the int sum is taken before the string is appended, a year Y gives labels Y+1
        // and Y+2 rather than Y followed by the digit 1.
        zeroYearLabel.setText(DateUtils.getTimes("yyyy")+"年：");
        oneYearLabel.setText(Integer.parseInt(DateUtils.getTimes("yyyy"))+1+"年：");
        twoYearLabel.setText(Integer.parseInt(DateUtils.getTimes("yyyy"))+2+"年：");

    }

    /**
     * 代表一个元素被点击了
     *
     * @param v 被点击的那个元素
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.rl_type:
                // The task types are requested again on every tap of the type row.
                loadJobTypes();
                break;
        }
    }

    public final void loadJobTypes() {
        Map<String,String> params = new HashMap<>();
        // Asks the dictionary endpoint for the task_type entries.
        params.put("type","task_type");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType",params,JobTypeBean.class,new AddSuperviseJobTypeListener(this));
    }

    /**
     * 保存数据
     */
    public final void submit() {
        String type = typeView.getText().toString().trim();
        // Type, name, key task, lead unit and cooperating unit are required and checked in that
        // order; the first empty one shows a toast and the save is dropped.
        if (TextUtils.isEmpty(type)){
            ToastUtils.show(this,"请选择任务类型!");
            return;
        }
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.show(this,"请填写项目名称!");
            return;
        }
        String task = taskInput.getText().toString().trim();
        if (TextUtils.isEmpty(task)){
            ToastUtils.show(this,"请填写重点任务!");
            return;
        }
        String unit = leadInput.getText().toString().trim();
        if (TextUtils.isEmpty(unit)){
            ToastUtils.show(this,"请填写牵头单位!");
            return;
        }
        String suit = cooperateInput.getText().toString().trim();
        if (TextUtils.isEmpty(suit)){
            ToastUtils.show(this,"请填写配合单位!");
            return;
        }
        // Deadline, progress, the three yearly values, content and remarks may all be empty.
        String limit = deadlineInput.getText().toString().trim();
        String pace = paceInput.getText().toString().trim();
        String zeroYearData = zeroYearInput.getText().toString().trim();
        String oneYearData = oneYearInput.getText().toString().trim();
        String twoYearData = twoYearInput.getText().toString().trim();
        String content = contentInput.getText().toString().trim();
        String remarks = remarksInput.getText().toString().trim();

        Map<String,String> params = new HashMap<>();
        // itemId is the id taken from the intent, and it is null when none was passed.
        params.put("id",itemId);
        params.put("type.value",type);
        params.put("name",name);
        params.put("task",task);
        params.put("lead",unit);
        params.put("cooperate",suit);
        params.put("deadline",limit);
        params.put("pace",pace);
        params.put("content",content);
        // The remarks input is sent under the measures key.
        params.put("measures",remarks);
        // Parentheses force numeric addition before concatenation; the value always lists three
        // years, current first, each followed by 年 and separated by commas.
        params.put("year",DateUtils.getTimes("yyyy")+"年,"+
                (Integer.parseInt(DateUtils.getTimes("yyyy"))+1)+"年,"+
                (Integer.parseInt(DateUtils.getTimes("yyyy"))+2)+"年");
        // Joined in the same order as the year list, so values 10, empty and 5 give 10,,5, and
        // each value keeps its position.
        params.put("area",zeroYearData+","+oneYearData+","+twoYearData);

        LoadingUtils.show(this,"数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/highquality/save",params, SaveBean.class,new AddSuperviseSaveListener(this));
    }

    /**
     * 弹出任务类型选择列表
     */
    public static void showPopup(AddSuperviseActivity addSuperviseActivity, String[] data) {
        // Static entry point so a request callback that holds the activity can open the list.
        addSuperviseActivity.showPopup(data);
    }

    public final void showPopup(String[] data) {
        // Shows the options with an empty title; the chosen one goes to the select listener given
        // this activity.
        PopupUtils.getInstance().getData(this,"",data,new AddSuperviseSelectListener(this));
    }

}
