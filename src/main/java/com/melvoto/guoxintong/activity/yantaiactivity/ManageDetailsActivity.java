/*
 * Shows one input product's details taken from the launching Intent, lets the user set a yes/no
 * high-toxicity answer through a popup picker, and posts that answer with a written reply to the
 * server. initView binds the views that initData then fills, so initView must run before initData.
 * onClick routes taps on the back icon, the yes/no row and the save label. Saving checks both
 * inputs, shows a loading dialog and hands the response to ManageDetailsSaveListener along with
 * this activity.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.ManageDetailsSaveListener;
import app.daldevo.ManageDetailsSelectListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class ManageDetailsActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView, rightButton, nameView, typeView, goodsView,
            firmView, whetherView;
    /**
     * Free-text reply; submitReply refuses to save while it is empty or holds only whitespace.
     */
    public EditText replyEdit;
    public RelativeLayout drugLayout;
    //是否选项
    public String[] options = {"是", "否"};
    //投入品id
    public String inputId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_managedetail;
    }

    @Override
    public void initData() {

        //获取投入品id
        inputId = getIntent().getStringExtra("inputId");
        //获取产品名称
        String productName = getIntent().getStringExtra("productName");
        // getStringExtra yields null for a missing extra, and setText shows null as an empty label
        // instead of failing.
        nameView.setText(productName);
        //获取投入品种类
        String inputType = getIntent().getStringExtra("inputType");
        typeView.setText(inputType);
        //获取规格
        String value = getIntent().getStringExtra("value");
        goodsView.setText(value);
        //获取生产厂商
        String manufacturer = getIntent().getStringExtra("manufacturer");
        firmView.setText(manufacturer);
        //获取是否高毒
        String whether = getIntent().getStringExtra("whether");
        // The yes/no label is prefilled from the "whether" extra, so when that extra is non-empty
        // a save passes the first check without the picker ever being opened.
        whetherView.setText(whether);
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        drugLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {

        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        rightButton = (TextView) findViewById(R.id.tv_right);
        nameView = (TextView) findViewById(R.id.tv_name);
        typeView = (TextView) findViewById(R.id.tv_type);
        goodsView = (TextView) findViewById(R.id.tv_goods);
        firmView = (TextView) findViewById(R.id.tv_firm);
        whetherView = (TextView) findViewById(R.id.tv_drug);
        replyEdit = (EditText) findViewById(R.id.et_suggest);
        drugLayout = (RelativeLayout) findViewById(R.id.rl_drug);

        titleView.setText("监管");
        rightButton.setText("保存");
    }

    //事件监听
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            //返回键
            case R.id.iv_back:
                finish();
                break;

            //确定选项
            case R.id.rl_drug:
                showWhetherPicker();
                break;

            //保存
            case R.id.tv_right:
                submitReply();
                break;
        }
    }

    //调取联动选择器
    public final void showWhetherPicker() {

        String currentDate = "";
        //调取联动选择器
        PopupUtils.getInstance().getData(this, currentDate, options,
                new ManageDetailsSelectListener(this));
    }

    /**
     * Static accessor that returns this activity's yes/no label, for code that holds only the
     * activity reference.
     */
    public static TextView getWhetherView(ManageDetailsActivity activity){
        return activity.whetherView;
    }

    public final void submitReply() {

        // Trimming first means a label holding only spaces counts as unanswered.
        String whether = whetherView.getText().toString().trim();
        // The checks run in order and stop at the first failure, so with both inputs empty only
        // the yes/no toast appears, and no dialog or request is started.
        if (TextUtils.isEmpty(whether)) {
            ToastUtils.show(this, "请选择是否高毒!");
            return;
        }

        String reply = replyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(reply)) {
            ToastUtils.show(this, "请填写回复处理内容!");
            return;
        }

        // The request form holds the product id read in initData, the trimmed yes/no answer, the
        // reply text and a fixed status.
        Map<String, String> parameters = new HashMap<>();
        parameters.put("inputInfo.id", inputId);
        parameters.put("whether", whether);
        parameters.put("replyContent", reply);
        // Every save sends the same finished-processing status; nothing on this screen sends any
        // other value.
        parameters.put("status", "处理完成");

        //显示加载
        LoadingUtils.show(this, "数据保存中，请稍候……");

        // The loading dialog is opened just above and nothing in this class closes it; the
        // response goes to ManageDetailsSaveListener, which receives this activity.
        BigDataRequest.newInstance().postApple("a/problemComplaint/insertInputStatus",
                parameters, SaveBean.class,new ManageDetailsSaveListener(this));

    }
}
