/*
 * Shows one acre complaint and sends a reply to it. initData fills the text views from the extras
 * that TreeActivity sent. A 是/否 popup writes its choice into whetherView through the static
 * getter, and the user types a reply into suggestEdit. submitReply checks both inputs and then
 * posts them with the acre id and the status 处理完成. initView must run before initData and
 * initListener, because both use the views it binds.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.TreeDetailsPopListener;
import app.daldevo.TreeDetailsSaveListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class TreeDetailsActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView, saveButton, nameView, districtView, kindView, varietyView, designView, topographyView, plantWayView, densityView, yearView, whetherView;
    public EditText suggestEdit;
    public RelativeLayout parLayout;

    /**
     * This is the acre id from the "infoId" extra, sent as acreBasicInfo.id when saving. It is
     * null if the extra is missing.
     */
    public String infoId;

    /**
     * These are the two choices offered by the popup. TreeDetailsPopListener receives this
     * activity and reaches whetherView through getWhetherView.
     */
    public String[] par = {"是", "否"};

    public static TextView getWhetherView(TreeDetailsActivity activity) {
        return activity.whetherView;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_treedetail;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing key. TextView.setText treats null as empty
        // text, so a row without a field shows a blank view.
        String id = getIntent().getStringExtra("infoId");
        infoId = id;
        String name = getIntent().getStringExtra("name");
        nameView.setText(name);

        String district = getIntent().getStringExtra("remarks");
        districtView.setText(district);
        String design = getIntent().getStringExtra("kind");
        varietyView.setText(design);
        //设计
        String kind = getIntent().getStringExtra("design");
        designView.setText(kind);
        String variety = getIntent().getStringExtra("variety");
        kindView.setText(variety);
        //地形
        String topography = getIntent().getStringExtra("topography");
        topographyView.setText(topography);
        //种植方式
        String plantway = getIntent().getStringExtra("plantWay");
        plantWayView.setText(plantway);
        //密度
        String density = getIntent().getStringExtra("density");
        densityView.setText(density);
        //种植年份
        String year = getIntent().getStringExtra("plantingYear");
        yearView.setText(year);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        parLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        saveButton = findViewById(R.id.tv_right);
        nameView = findViewById(R.id.tv_name);
        districtView = findViewById(R.id.tv_district);
        varietyView = findViewById(R.id.tv_varity);
        designView = findViewById(R.id.tv_design);
        kindView = findViewById(R.id.tv_kind);
        topographyView = findViewById(R.id.tv_terrain);
        plantWayView = findViewById(R.id.tv_way);
        densityView = findViewById(R.id.tv_density);
        yearView = findViewById(R.id.tv_year);
        whetherView = findViewById(R.id.tv_par);
        parLayout = findViewById(R.id.rl_par);
        suggestEdit = findViewById(R.id.et_suggest);

        titleView.setText("监管");
        saveButton.setText("保存");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回按钮
                finish();
                break;
            case R.id.rl_par:  //是否
                showOptionsPopup();
                break;
            case R.id.tv_right:  //保存按钮
                submitReply();
                break;
            default:
                break;
        }
    }

    public final void showOptionsPopup() {
        PopupUtils.getInstance().getData(this, "", par, new TreeDetailsPopListener(this));
    }

    public final void submitReply() {
        // whetherView stays empty until a popup choice is written into it. This check therefore
        // blocks saving until the user has picked 是 or 否.
        String str = whetherView.getText().toString().trim();
        if (TextUtils.isEmpty(str)) {
            ToastUtils.show(this, "请选择是否!");
            return;
        }
        String suggest = suggestEdit.getText().toString().trim();
        // Both inputs are trimmed before the checks, so text made only of spaces counts as empty.
        // The first check that fails shows a toast and returns before any request is sent.
        if (TextUtils.isEmpty(suggest)) {
            ToastUtils.show(this, "请填写回复处理内容!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("acreBasicInfo.id", infoId);
        params.put("whether", str);
        params.put("replyContent", suggest);
        params.put("status", "处理完成");
        // The loading dialog appears only after both checks pass, so a rejected save never leaves
        // the dialog up.
        LoadingUtils.show(this,"数据保存中，请稍候……");
        // The save response is handled by TreeDetailsSaveListener, which is given this activity.
        BigDataRequest.newInstance().postApple("a/problemComplaint/insertAcreStatus", params, SaveBean.class, new TreeDetailsSaveListener(this));
    }

}
