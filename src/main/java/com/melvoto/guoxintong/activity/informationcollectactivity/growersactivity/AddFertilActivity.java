/*
 * Records an input product (name, manufacturer, type, barcode, period, spec) under the category
 * passed in as inputType and posts it to the a/inputInfo/save endpoint. Nothing loads at start.
 * Tapping the type row requests the dictionary for inputType. Separate listener classes handle
 * that response, the popup choice and the save result, and they reach this activity's lists and
 * type view through the static accessors. On save, the unit is picked from inputType and the
 * chosen type.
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
import app.grower.listener.AddFertilSelectListener;
import app.grower.listener.AddFertilSubmitListener;
import app.grower.listener.AddFertilTypeListener;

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

public class AddFertilActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivBack;
    public TextView tvTitle;
    public TextView tvRight;
    public EditText etName;
    public EditText etCompany;
    public TextView tvType;
    public RelativeLayout rlType;
    public EditText etBarcode;
    public EditText etCycle;
    public EditText etSpecs;
    public List<JobTypeBean.DataBean> dataBeans = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();
    /**
     * Dictionary key taken from the launching intent. It is sent as the dictType type and as the
     * inputType form field, and it drives the unit choice in saveFertilInfo.
     */
    public String inputType;

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_centertitle);
        tvRight = (TextView) findViewById(R.id.tv_right);
        etName = (EditText) findViewById(R.id.et_name);
        etCompany = (EditText) findViewById(R.id.et_company);
        tvType = (TextView) findViewById(R.id.tv_type);
        rlType = (RelativeLayout) findViewById(R.id.rl_type);
        etBarcode = (EditText) findViewById(R.id.et_barcoding);
        etCycle = (EditText) findViewById(R.id.et_cycle);
        etSpecs = (EditText) findViewById(R.id.et_specs);
        tvTitle.setText("投入品信息");
        tvRight.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(tvRight);
        // The name field's cursor stays hidden until the et_name case in onClick shows it on the
        // first tap.
        etName.setCursorVisible(false);
        inputType = getIntent().getStringExtra("inputType");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addfer;
    }

    /**
     * Left empty: the type list is fetched only when rlType is tapped, not on start.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        etName.setOnClickListener(this);
        rlType.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.et_name:
                etName.setCursorVisible(true);
                break;
            case R.id.rl_type:
                loadTypeDictionary();
                break;
        }
    }

    /**
     * Only product name, manufacturer and type are required, checked in that order; the first
     * empty one shows a toast and returns. Barcode, period and spec may go out as empty strings.
     */
    public final void submit() {
        String productName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            ToastUtils.show(this, "商品名称不能为空!");
            return;
        }

        String manufacturer = etCompany.getText().toString().trim();
        if (TextUtils.isEmpty(manufacturer)) {
            ToastUtils.show(this, "生产厂商不能为空!");
            return;
        }

        String type = tvType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(this, "分类不能为空!");
            return;
        }

        String barcode = etBarcode.getText().toString().trim();
        String period = etCycle.getText().toString().trim();
        String spec = etSpecs.getText().toString().trim();

        saveFertilInfo(productName,manufacturer,type,barcode,period,spec);
    }

    /**
     * Shows a loading dialog that this class never dismisses, then requests the dictionary for
     * inputType; AddFertilTypeListener receives the JobTypeBean response.
     */
    public final void loadTypeDictionary() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", inputType);
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new AddFertilTypeListener(AddFertilActivity.this));
    }

    /**
     * The popup title is empty; AddFertilSelectListener gets only the activity, not a title.
     */
    public final void showTypePopup(String[] array) {
        PopupUtils.getInstance().getData(this, "", array, new AddFertilSelectListener(AddFertilActivity.this));
    }

    public final void saveFertilInfo(String productName,String manufacturer,String type,String barcode,String period,String spec){
        Map<String, String> map = new HashMap<>();
        map.put("inputType", inputType);
        map.put("productName", productName);
        map.put("manufacturer", manufacturer);
        // The chosen type text is sent under type.value, and the same text selects the unit below.
        map.put("type.value", type);
        map.put("barcode", barcode);
        map.put("period", period);
        map.put("spec", spec);
        // the unit depends on the input category and the chosen type
        if (inputType.equals("fertilizer_type")){
            map.put("unit","袋");
        }else if (inputType.equals("pesticide_type")){
            map.put("unit","瓶");
        }else if (inputType.equals("product_match_type")){
            // For example, inputType product_match_type with type 手锯 gives unit 把, and any type
            // not named in this branch falls through to 台.
            if (type.equals("周转筐")){
                map.put("unit","个");
            }else if (type.equals("防雹网")){
                map.put("unit","亩");
            }else if (type.equals("手锯")||type.equals("剪子")){
                map.put("unit","把");
            }else {
                map.put("unit","台");
            }
        }else if (inputType.equals("auxiliary_product")){
            if (type.equals("反光膜") || type.equals("地膜")){
                map.put("unit","卷");
            }else if (type.equals("燃油")){
                map.put("unit","升");
            }else {
                map.put("unit","个");
            }
        }
        // When inputType matches none of the four categories, the map carries no unit key.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/inputInfo/save", map, SaveBean.class, new AddFertilSubmitListener(AddFertilActivity.this));
    }

    // 供外部监听器访问的方法
    public static List<String> getTypeNames(AddFertilActivity activity) {
        return activity.typeNames;
    }

    /**
     * These accessors give outside listener classes the dictionary lists and the type view.
     */
    public static List<JobTypeBean.DataBean> getDataBeans(AddFertilActivity activity) {
        return activity.dataBeans;
    }

    public static TextView getTypeView(AddFertilActivity activity) {
        return activity.tvType;
    }
}
