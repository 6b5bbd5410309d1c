/*
 * Screen that shows one task read-only from intent extras, lets the user pick a result and write
 * an opinion, and saves both. initView binds the views and labels three year rows starting from
 * the current year. initData fills the fields, switches between the year block and the deadline
 * block by task type, and requests year data when an item id is present. onClick routes back, the
 * result picker and saving, and submit validates the input before posting.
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
import app.daldevo.ApprovalSaveListener;
import app.daldevo.ApprovalSelectListener;
import app.daldevo.ApprovalYearListener;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.YearBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 督导审批：只读显示一条待督导任务（由 SuperActivity 通过 intent 传入），选择督导结果并填写督导意见后保存
 */
public class ApprovalActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView, saveButton, typeView, nameView, taskView, leadView, cooperateView,
            deadlineView, paceView, contentView, remarksView, zeroYearLabel, oneYearLabel, twoYearLabel,
            zeroYearValue, oneYearValue, twoYearValue, suggestionStatusView;
    public LinearLayout yearLayout, limitLayout;
    public RelativeLayout statusLayout;
    public EditText suggestionInput;

    /**
     * Task id from the intent; it is the key of the year request and the id sent on save.
     */
    public String itemId;
    /**
     * Handed out as the same list object by getYearList, so code that holds it sees the list this
     * screen uses.
     */
    public List<YearBean.ListBean> yearList = new ArrayList<>();
    /**
     * Choices offered by the result picker, in this order.
     */
    public String[] statusOptions = {"已督导", "需整改"};

    // 供外部监听器访问的方法
    public static TextView getSuggestionStatusView(ApprovalActivity activity) {
        return activity.suggestionStatusView;
    }

    public static List<YearBean.ListBean> getYearList(ApprovalActivity activity) {
        return activity.yearList;
    }

    public static TextView getZeroYearValue(ApprovalActivity activity) {
        return activity.zeroYearValue;
    }

    public static TextView getOneYearValue(ApprovalActivity activity) {
        return activity.oneYearValue;
    }

    public static TextView getTwoYearValue(ApprovalActivity activity) {
        return activity.twoYearValue;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_approval;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);
        typeView = (TextView) findViewById(R.id.tv_type);
        nameView = (TextView) findViewById(R.id.tv_name);
        taskView = (TextView) findViewById(R.id.tv_task);
        leadView = (TextView) findViewById(R.id.tv_unit);
        cooperateView = (TextView) findViewById(R.id.tv_suitable);
        deadlineView = (TextView) findViewById(R.id.tv_limit);
        paceView = (TextView) findViewById(R.id.tv_progress);
        contentView = (TextView) findViewById(R.id.tv_content);
        remarksView = (TextView) findViewById(R.id.tv_bz);
        yearLayout = (LinearLayout) findViewById(R.id.ll_year);
        limitLayout = (LinearLayout) findViewById(R.id.ll_limit);
        zeroYearLabel = (TextView) findViewById(R.id.tv_zero);
        oneYearLabel = (TextView) findViewById(R.id.tv_one);
        twoYearLabel = (TextView) findViewById(R.id.tv_two);
        zeroYearValue = (TextView) findViewById(R.id.tv_zero_value);
        oneYearValue = (TextView) findViewById(R.id.tv_one_value);
        twoYearValue = (TextView) findViewById(R.id.tv_two_value);
        statusLayout = (RelativeLayout) findViewById(R.id.rl_status);
        suggestionStatusView = (TextView) findViewById(R.id.tv_status);
        suggestionInput = (EditText) findViewById(R.id.et_suggest);

        titleView.setText("督导");
        saveButton.setText("保存");

        // The year comes from a yyyy date string parsed to int; the three labels show that year
        // and the next two, each followed by 年：.
        int year = Integer.parseInt(DateUtils.getTimes("yyyy"));
        zeroYearLabel.setText(year + "年：");
        oneYearLabel.setText((year + 1) + "年：");
        twoYearLabel.setText((year + 2) + "年：");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        statusLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        itemId = getIntent().getStringExtra("itemId");
        String type = getIntent().getStringExtra("value");
        typeView.setText(type);
        // 与添加页一致：该类型显示完成时限，其余类型显示三年的目标
        if ("苹果产业高质量发展".equals(type)) {
            yearLayout.setVisibility(View.GONE);
            limitLayout.setVisibility(View.VISIBLE);
        } else {
            yearLayout.setVisibility(View.VISIBLE);
            limitLayout.setVisibility(View.GONE);
        }
        nameView.setText(getIntent().getStringExtra("name"));
        taskView.setText(getIntent().getStringExtra("task"));
        leadView.setText(getIntent().getStringExtra("lead"));
        cooperateView.setText(getIntent().getStringExtra("cooperate"));
        deadlineView.setText(getIntent().getStringExtra("deadline"));
        paceView.setText(getIntent().getStringExtra("pace"));
        contentView.setText(getIntent().getStringExtra("content"));
        remarksView.setText(getIntent().getStringExtra("remarks"));
        // Prefills the opinion input with the suggestion extra, if one was passed.
        suggestionInput.setText(getIntent().getStringExtra("suggestion"));

        // Without an id, the year request is skipped and the year values keep whatever the layout
        // holds.
        if (!TextUtils.isEmpty(itemId)) {
            Map<String, String> params = new HashMap<>();
            params.put("highQuality.id", itemId);
            // The response goes to ApprovalYearListener, which is given this activity.
            BigDataRequest.newInstance().postApple("a/timeLimit/listData", params, YearBean.class, new ApprovalYearListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the three ids match the views wired in initListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_status:
                // An empty title makes the picker show no title.
                PopupUtils.getInstance().getData(this, "", statusOptions, new ApprovalSelectListener(this));
                break;
            case R.id.tv_right:
                submit();
                break;
        }
    }

    /**
     * Checks the result first and then the opinion, stopping at the first empty one with a toast,
     * and only then builds the request; trimming means input of only spaces counts as empty.
     */
    public final void submit() {
        String status = suggestionStatusView.getText().toString().trim();
        if (TextUtils.isEmpty(status)) {
            ToastUtils.show(this, "请选择督导结果!");
            return;
        }
        String suggestion = suggestionInput.getText().toString().trim();
        if (TextUtils.isEmpty(suggestion)) {
            ToastUtils.show(this, "请填写督导意见!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("status", status);
        params.put("suggestion", suggestion);
        // The loading message is shown before the post starts, and the save response goes to
        // ApprovalSaveListener with this activity.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/highquality/save", params, SaveBean.class, new ApprovalSaveListener(this));
    }
}
