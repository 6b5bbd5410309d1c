/*
 * Collects a consumer's apple preferences and posts them to the server. Fields backed by a server
 * dictionary are filled through loadDictionary, which posts a dictionary type and hands the reply
 * to a ConsumerJobTypeCallback carrying the field's label. Fields with fixed choices use
 * showPopup, which opens a PopupUtils list with a ConsumerPopSelectListener built from the same
 * title. The Save button runs submit, which checks the purchase channel and the price before
 * saveUserPreferences posts fourteen named values. The static getters expose the views and lists
 * to any code holding a ConsumerActivity reference.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;

import activity.base.BaseActivity;
import activity.base.ConsumerJobTypeCallback;
import activity.base.ConsumerPopSelectListener;
import activity.base.ConsumerSaveCallback;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsumerActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleText; // 标题
    public ImageView backImage;
    public TextView rightText;
    public TextView varietyText; // 品种
    public RelativeLayout varietyLayout;
    public TextView specText;  // 规格
    public RelativeLayout specLayout;
    public TextView packText;  // 包装方式
    public RelativeLayout packLayout;
    public TextView bagText;   // 套袋方式
    public RelativeLayout bagLayout;
    public TextView colorText; // 颜色
    public RelativeLayout colorLayout;
    public TextView tasteText; // 口感
    public RelativeLayout tasteLayout;
    public TextView flavorText;    // 口味
    public RelativeLayout flavorLayout;
    public TextView wayText;   // 购买途径
    public RelativeLayout wayLayout;
    public TextView freshText; // 是否鲜果
    public TextView sexText;
    public RelativeLayout sexLayout;
    public RelativeLayout freshLayout;

    public EditText areaEditText;
    public EditText priceEditText; // 价格
    public EditText addressEditText; // 地址
    public EditText ageEditText;   // 年龄

    /**
     * Dictionary entries and their display names, both starting empty; this class only exposes
     * them through getJobTypes and getTypeNames.
     */
    public List<JobTypeBean.DataBean> jobTypes = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();

    /**
     * Fixed choices shown by showPopup; the shown text of the picked entry is what submit later
     * reads back from the matching TextView.
     */
    public String[] flavorOptions = {"酸", "甜", "酸甜"};
    public String[] sexOptions = {"男", "女"};
    public String[] freshOptions={"是","否"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_consumer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
        areaEditText.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        specLayout.setOnClickListener(this);
        packLayout.setOnClickListener(this);
        bagLayout.setOnClickListener(this);
        colorLayout.setOnClickListener(this);
        tasteLayout.setOnClickListener(this);
        flavorLayout.setOnClickListener(this);
        wayLayout.setOnClickListener(this);
        freshLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        rightText = findViewById(R.id.tv_right);
        varietyText=findViewById(R.id.tv_varity);
        varietyLayout=findViewById(R.id.rl_varity);
        specText=findViewById(R.id.tv_guige);
        specLayout=findViewById(R.id.rl_guige);
        packText=findViewById(R.id.tv_pack);
        packLayout=findViewById(R.id.rl_pack);
        bagText=findViewById(R.id.tv_bag);
        bagLayout=findViewById(R.id.rl_bag);
        colorText=findViewById(R.id.tv_color);
        colorLayout=findViewById(R.id.rl_color);
        tasteText=findViewById(R.id.tv_taste);
        tasteLayout=findViewById(R.id.rl_taste);
        flavorText=findViewById(R.id.tv_flavor);
        flavorLayout=findViewById(R.id.rl_flavor);
        wayText=findViewById(R.id.tv_way);
        wayLayout=findViewById(R.id.rl_way);
        freshText=findViewById(R.id.tv_fresh);
        sexText=findViewById(R.id.tv_sex);
        sexLayout=findViewById(R.id.rl_sex);
        freshLayout=findViewById(R.id.rl_fresh);
        areaEditText=findViewById(R.id.et_area);
        priceEditText=findViewById(R.id.et_price);
        addressEditText=findViewById(R.id.et_address);
        ageEditText=findViewById(R.id.et_age);
        titleText.setText("基本信息");
        rightText.setText("保存");

        // The price box goes through the money input helper and the age box through the integer
        // helper; both are applied once, right after the views are found.
        MoneyInputUtils.getMoney(priceEditText);
        IntegerInputUtils.getInteger(ageEditText);
        // The area box starts without a visible cursor, and the et_area click case turns it back
        // on the first time the box is tapped.
        areaEditText.setCursorVisible(false); // 隐藏光标
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:  // 返回
                finish();
                break;
            case R.id.tv_right: // 保存
                submit();
                break;
            case R.id.et_area:
                areaEditText.setCursorVisible(true); // 显示光标
                break;
            // Each dictionary row sends its own type key and a label; for example, tapping the
            // colour row posts type apple_color with the label 苹果颜色.
            case R.id.rl_varity:
                loadDictionary("苹果品种","品种");
                break;
            case R.id.rl_guige:
                loadDictionary("apple_spec","规格");
                break;
            case R.id.rl_pack:
                loadDictionary("package_type","包装方式");
                break;
            case R.id.rl_bag:
                loadDictionary("apple_sackType","套袋方式");
                break;
            case R.id.rl_color:
                loadDictionary("apple_color","苹果颜色");
                break;
            case R.id.rl_taste:
                loadDictionary("apple_palate","苹果口感");
                break;
            // Flavour, freshness and sex need no server call; they use the local arrays, with the
            // popup title doubling as the key given to the listener.
            case R.id.rl_flavor:
                showPopup("苹果口味",flavorOptions);
                break;
            case R.id.rl_way:
                loadDictionary("apple_buyWay","购买途径");
                break;
            case R.id.rl_fresh:
                showPopup("是否鲜果",freshOptions);
                break;
            case R.id.rl_sex:
                showPopup("性别",sexOptions);
                break;
        }
    }

    /**
     * Static entry to the same popup path as the click handler, for callers that hold only the
     * activity.
     */
    public static void showOptions(ConsumerActivity activity, String title, String[] options) {
        activity.showPopup(title, options);
    }

    public final void submit(){
        // 获取控件内容
        String variety = varietyText.getText().toString().trim();
        String spec = specText.getText().toString().trim();
        String pack = packText.getText().toString().trim();
        String bagging = bagText.getText().toString().trim();
        String color = colorText.getText().toString().trim();
        String palate = tasteText.getText().toString().trim();
        String taste = flavorText.getText().toString().trim();
        String buyWay = wayText.getText().toString().trim();
        // Checks run in order and stop at the first failure. If both the purchase channel and the
        // price are empty, only the channel toast appears and nothing is sent.
        if (TextUtils.isEmpty(buyWay)) {
            ToastUtils.show(this, "购买途径不能为空!");
            return;
        }
        String fresh = freshText.getText().toString().trim();
        String address = areaEditText.getText().toString().trim();
        String price = priceEditText.getText().toString().trim();
        // The zero check compares exact strings only. "0.00" is rejected, while "0.5" or "12"
        // passes on to the save request.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "价格不能为空!");
            return;
        } else if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")) {
            ToastUtils.show(this, "产品单价不符合实际!");
            return;
        }
        // Every other field is optional and is sent as trimmed text, possibly empty.
        String userAddress = addressEditText.getText().toString().trim();
        String sex = sexText.getText().toString().trim();
        String age = ageEditText.getText().toString().trim();
        // 提交到服务器保存
        saveUserPreferences(variety, spec, pack, bagging, color, palate, taste,
                buyWay, fresh, address, price, userAddress, sex, age);
    }

    public final void loadDictionary(String type,String jobType) {
        // The loading indicator is shown before the request is built, and the dictionary type is
        // the only parameter posted.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // The reply is parsed as JobTypeBean, and the callback receives this activity plus the
        // label naming which field asked.
        BigDataRequest.newInstance().postApple(
                "a/gxtapp/dictType",
                params,
                JobTypeBean.class,
                new ConsumerJobTypeCallback(this,jobType)
        );
    }

    public final void showPopup(String title,String[] options){
        // Gets the shared PopupUtils instance each time rather than holding it in a field.
        PopupUtils popupUtils=PopupUtils.getInstance();
        popupUtils.getData(this,title,options,new ConsumerPopSelectListener(this,title));
    }

    // 提交用户偏好信息
    public final void saveUserPreferences(String variety, String spec, String pack,
                                     String bagging, String color, String palate,
                                     String taste, String buyWay, String fresh,
                                     String address, String price, String userAddress,
                                     String sex, String age) {
        // Keys are fixed server field names, and each put maps one argument straight across.
        Map<String, String> params = new HashMap<>();
        params.put("variety", variety);
        params.put("spec", spec);
        params.put("pack", pack);
        params.put("bagging", bagging);
        params.put("color", color);
        params.put("palate", palate);
        params.put("taste", taste);
        params.put("buyWay", buyWay);
        params.put("fresh", fresh);
        // The address key takes the area box text passed in as address, while userAddress carries
        // the separate address box.
        params.put("address", address);
        params.put("price", price);
        params.put("userAddress", userAddress);
        params.put("sex", sex);
        params.put("age", age);
        // The loading indicator goes up only after all fourteen parameters are in the map, just
        // before the request is sent.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        // The reply is parsed as SaveBean and handled by ConsumerSaveCallback, which receives this
        // activity.
        BigDataRequest.newInstance().postApple(
                "a/gxtapp/sysUserPreferences/save",
                params,
                SaveBean.class,
                new ConsumerSaveCallback(this)
        );
    }

    /**
     * Static accessors for each picked-value TextView and for the two lists, so a caller holding
     * the activity can read or update them.
     */
    public static TextView getFlavorText(ConsumerActivity a) {
        return a.flavorText;
    }

    public static TextView getFreshText(ConsumerActivity a) {
        return a.freshText;
    }

    public static TextView getSexText(ConsumerActivity a) {
        return a.sexText;
    }

    public static List<String> getTypeNames(ConsumerActivity a) {
        return a.typeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypes(ConsumerActivity a) {
        return a.jobTypes;
    }

    public static TextView getVarietyText(ConsumerActivity a) {
        return a.varietyText;
    }

    public static TextView getSpecText(ConsumerActivity a) {
        return a.specText;
    }

    public static TextView getPackText(ConsumerActivity a) {
        return a.packText;
    }

    public static TextView getBagText(ConsumerActivity a) {
        return a.bagText;
    }

    public static TextView getColorText(ConsumerActivity a) {
        return a.colorText;
    }

    public static TextView getTasteText(ConsumerActivity a) {
        return a.tasteText;
    }

    public static TextView getWayText(ConsumerActivity a) {
        return a.wayText;
    }
}
