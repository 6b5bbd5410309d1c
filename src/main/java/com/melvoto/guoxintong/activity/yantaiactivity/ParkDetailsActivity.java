/*
 * Shows a park's details taken from the launching Intent, lets the user pick a yes/no
 * demonstration-park answer through a popup picker, and posts that answer with a written reply to
 * the server. initView binds the views that initData then fills, so it must run first. onClick
 * routes taps on the back icon, the yes/no row and the save label. Saving checks both inputs,
 * shows a loading dialog and hands the response to ParkDetailsSaveListener along with this
 * activity.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.ParkDetailsSelectListener;
import app.daldevo.ParkDetailsSaveListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class ParkDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Row that opens the yes/no picker when tapped.
     */
    public RelativeLayout whetherLayout;
    public ImageView backButton;
    public TextView titleView,rightButton,
            nameView,
            typeView,
            districtView,
            addressView,
            areaView,
            contactView,
            phoneView,
            timeView,
            rangeView,
            whetherView;
    /**
     * Free-text reply; saving is refused while it is empty or holds only whitespace.
     */
    public EditText replyEdit;
    //园区id
    public String parkId;
    //是否选项
    public String[] options = {"是", "否"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_parkdetail;
    }

    @Override
    public void initData() {

        //获取园区id
        parkId = getIntent().getStringExtra("parkId");
        //获取园区名称
        String name = getIntent().getStringExtra("name");
        // A missing extra yields null, which setText shows as an empty label.
        nameView.setText(name);
        //获取园区类别
        String type = getIntent().getStringExtra("type");
        typeView.setText(type);
        //获取区县
        String remarks = getIntent().getStringExtra("remarks");
        // The area remarks that ParkActivity sends under the remarks key fill the district label.
        districtView.setText(remarks);
        //获取园区地址
        String address = getIntent().getStringExtra("address");
        addressView.setText(address);
        //获取地块面积
        String acreage = getIntent().getStringExtra("acreage");
        // acreage already arrives as text, produced in ParkActivity by string concatenation.
        areaView.setText(acreage);
        //获取联系人
        String contacts = getIntent().getStringExtra("contacts");
        contactView.setText(contacts);
        //获取联系方式
        String phone = getIntent().getStringExtra("phone");
        phoneView.setText(phone);
        //获取建园日期
        String buildDate = getIntent().getStringExtra("buildDate");
        timeView.setText(buildDate);
        //获取辐射范围
        String radiationRange = getIntent().getStringExtra("radiationRange");
        // Unlike ManageDetailsActivity, no extra fills the yes/no label, so it holds only what the
        // layout or the picker puts there.
        rangeView.setText(radiationRange);

    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        whetherLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {

        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        rightButton = (TextView) findViewById(R.id.tv_right);
        nameView = (TextView) findViewById(R.id.tv_name);
        typeView = (TextView) findViewById(R.id.tv_type);
        districtView = (TextView) findViewById(R.id.tv_district);
        addressView = (TextView) findViewById(R.id.tv_address);
        areaView = (TextView) findViewById(R.id.tv_area);
        contactView = (TextView) findViewById(R.id.tv_contact);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        timeView = (TextView) findViewById(R.id.tv_time);
        rangeView = (TextView) findViewById(R.id.tv_range);
        // The yes/no answer lives in the tv_par label, which submitReply reads back as the value
        // to send.
        whetherView = (TextView) findViewById(R.id.tv_par);
        whetherLayout = (RelativeLayout) findViewById(R.id.rl_par);
        replyEdit = (EditText) findViewById(R.id.et_suggest);

        titleView.setText("监管");
        rightButton.setText("保存");
    }

    //监听事件
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            //返回键
            case R.id.iv_back:
                finish();
                break;

            //是否示范园
            case R.id.rl_par:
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
                new ParkDetailsSelectListener(this));
    }

    /**
     * Static accessor that returns the yes/no label, for code that holds only the activity.
     */
    public static TextView getWhetherView(ParkDetailsActivity activity){
        return activity.whetherView;
    }

    public final void submitReply() {

        String whether = whetherView.getText().toString().trim();
        // The checks stop at the first failure, so the yes/no prompt wins when both inputs are
        // missing, and no dialog or request starts.
        if (TextUtils.isEmpty(whether)) {
            ToastUtils.show(this, "请选择是否示范园!");
            return;
        }

        String reply = replyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(reply)) {
            ToastUtils.show(this, "请填写回复处理内容!");
            return;
        }

        Map<String, String> parameters = new HashMap<>();
        // parkId comes from the Intent in initData; the other fields are the trimmed answer, the
        // reply and a fixed finished-processing status.
        parameters.put("park.id", parkId);
        parameters.put("whether", whether);
        parameters.put("replyContent", reply);
        parameters.put("status", "处理完成");

        //显示加载
        LoadingUtils.show(this,"数据保存中，请稍候……");

        // Nothing in this class closes the loading dialog opened above; the response goes to
        // ParkDetailsSaveListener along with this activity.
        BigDataRequest.newInstance().postApple("a/problemComplaint/insertParkStatus",
                parameters, SaveBean.class, new ParkDetailsSaveListener(this));

    }
}
