/*
 * Shows an enterprise's details taken from the launching intent's string extras. The user picks
 * one of two options through a popup, types a reply, and saves. Saving posts the choice and reply,
 * with a fixed completion status, to the complaint-status endpoint. initView binds the views,
 * initListener routes the back button, the save button and the option row to onClick, and initData
 * fills the text views and keeps infoId for the save request. The popup choice and the save result
 * go to listener objects built around this activity.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.daldevo.BodyDetailsSaveListener;
import app.daldevo.BodyDetailsSelectListener;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 经营主体监管详情：显示企业信息，选择是否示范并填写回复，保存后该投诉处理完成
 */
public class BodyDetailsActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView, saveButton, nameView, districtView, addressView, rateView, natureView,
            personView, phoneView, moneyView, numberView, demonstrationView;
    public RelativeLayout demonstrationLayout;
    public EditText suggestEdit;

    /**
     * Record id read from the infoId extra and sent as companyInfo.id when saving; it is null if
     * the extra was absent, because getStringExtra returns null for a missing key.
     */
    public String infoId;

    /**
     * The two labels handed to the popup that opens from the option row.
     */
    public String[] options = {"是", "否"};

    /**
     * Static accessor, so code holding only the activity reference can reach the view whose text
     * submitReply reads as the chosen option.
     */
    public static TextView getDemonstrationView(BodyDetailsActivity activity) {
        return activity.demonstrationView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bodydetail;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        saveButton = findViewById(R.id.tv_right);
        nameView = findViewById(R.id.tv_name);
        districtView = findViewById(R.id.tv_district);
        addressView = findViewById(R.id.tv_address);
        rateView = findViewById(R.id.tv_rate);
        natureView = findViewById(R.id.tv_nature);
        personView = findViewById(R.id.tv_person);
        phoneView = findViewById(R.id.tv_phone);
        moneyView = findViewById(R.id.tv_money);
        numberView = findViewById(R.id.tv_number);
        demonstrationView = findViewById(R.id.tv_par);
        demonstrationLayout = findViewById(R.id.rl_par);
        suggestEdit = findViewById(R.id.et_suggest);

        titleView.setText("监管");
        saveButton.setText("保存");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        demonstrationLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing extra comes back as null, and a TextView shows null as empty text, so absent
        // values leave blank fields; the remarks extra fills the district view.
        infoId = getIntent().getStringExtra("infoId");
        nameView.setText(getIntent().getStringExtra("enterpriseName"));
        districtView.setText(getIntent().getStringExtra("remarks"));
        addressView.setText(getIntent().getStringExtra("address"));
        rateView.setText(getIntent().getStringExtra("rate"));
        natureView.setText(getIntent().getStringExtra("nature"));
        personView.setText(getIntent().getStringExtra("person"));
        phoneView.setText(getIntent().getStringExtra("phone"));
        moneyView.setText(getIntent().getStringExtra("money"));
        numberView.setText(getIntent().getStringExtra("number"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回按钮
                finish();
                break;
            case R.id.rl_par:  //是否示范
                // PopupUtils receives an empty string, the options array and a
                // BodyDetailsSelectListener bound to this activity.
                PopupUtils.getInstance().getData(this, "", options, new BodyDetailsSelectListener(this));
                break;
            case R.id.tv_right:  //保存按钮
                submitReply();
                break;
            default:
                break;
        }
    }

    /**
     * Validates, then saves. The choice is checked before the reply, so when both are empty only
     * the choice toast appears, and either empty value stops here with no request. Both values are
     * trimmed first, so input made only of spaces counts as empty.
     */
    public final void submitReply() {
        String whether = demonstrationView.getText().toString().trim();
        if (TextUtils.isEmpty(whether)) {
            ToastUtils.show(this, "请选择是否示范!");
            return;
        }
        String suggest = suggestEdit.getText().toString().trim();
        if (TextUtils.isEmpty(suggest)) {
            ToastUtils.show(this, "请填写回复处理内容!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("companyInfo.id", infoId);
        params.put("whether", whether);
        params.put("replyContent", suggest);
        // The status value is constant, so every save from this screen sends the same completion
        // status; only the choice and the reply vary.
        params.put("status", "处理完成");
        // The loading dialog appears before the request starts, and this method does not hide it
        // again.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        // Posts the four form fields with SaveBean as the result type; the outcome goes to a
        // BodyDetailsSaveListener bound to this activity.
        BigDataRequest.newInstance().postApple("a/problemComplaint/insertCompanyStatus", params, SaveBean.class, new BodyDetailsSaveListener(this));
    }
}
