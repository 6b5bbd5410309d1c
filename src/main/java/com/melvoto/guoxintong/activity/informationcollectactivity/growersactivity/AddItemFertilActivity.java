/*
 * Edits one purchased input item: purchase quantity, unit price, optional usage amount and report
 * year, saved to the input-purchase endpoint. Intent extras supply the record ids, the current
 * values, and the type and unit that choose the input hints. saveForm checks the fields,
 * recomputes the total from quantity and price, and passes everything to submitItem. The year
 * comes from a popup whose listener is built with this activity.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.SessionRoleUtils;

import app.grower.listener.FertilizerSaveListener;
import app.grower.listener.FertilizerSelectListener;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/*
* 新增化肥
* */
public class AddItemFertilActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivBack;//返回
    public TextView tvCentertitle;//标题
    public TextView tvRight;//保存

    public EditText etNum;//购买量
    public EditText etPrice;//单价
    public EditText etSynum;//使用量
    public TextView tvYear;//上报年份
    public RelativeLayout rlYear;

    /**
     * Ids from the intent extras; submitItem sends them as id, inputInfo.id and userInfo.id.
     */
    public String itemId;
    public String inputInfoId;
    public String userId;
    /**
     * Set from the "money" extra in initData, but saveForm replaces it with the recomputed total
     * before sending.
     */
    public String totalAmount;

    public LinearLayout llSyl;
    /**
     * Usage count from the "synum" extra; a value of exactly "0" hides the usage row.
     */
    public String usageCount;

    /**
     * Built once when the activity object is created: the current year and the two before it, as
     * strings, so with year Y the choices are Y, Y-1 and Y-2.
     */
    public String[] yearList = new String[]{DateUtils.getTimes("yyyy"), (Integer.parseInt(DateUtils.getTimes("yyyy")) - 1) + "", (Integer.parseInt(DateUtils.getTimes("yyyy")) - 2) + ""};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_itemfer;
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvCentertitle = findViewById(R.id.tv_centertitle);
        tvRight = findViewById(R.id.tv_right);

        etNum = findViewById(R.id.et_num);
        etPrice = findViewById(R.id.et_price);
        etSynum = findViewById(R.id.et_synum);
        tvYear = findViewById(R.id.tv_year);
        rlYear = findViewById(R.id.rl_year);
        llSyl = findViewById(R.id.ll_syl);

        etNum.setCursorVisible(false);
        tvCentertitle.setText("投入品信息");
        tvRight.setText("保存");
        //baocunyincang
        SessionRoleUtils.hideIfNotCaiji(tvRight);
        // Quantity and usage take integer input, which saveForm later parses with
        // Integer.parseInt; price takes money input.
        IntegerInputUtils.getInteger(etNum);
        IntegerInputUtils.getInteger(etSynum);
        MoneyInputUtils.getMoney(etPrice);

        itemId = getIntent().getStringExtra("itemId");
        inputInfoId = getIntent().getStringExtra("inputInfoId");
        userId = getIntent().getStringExtra("userId");

        String unit = getIntent().getStringExtra("unit");
        String type = getIntent().getStringExtra("inputType");
        // 按投入品类型和单位设置输入提示
        if (type.equals("fertilizer_type")){
            etNum.setHint("请输入购买量（袋）（必填项）");
            etSynum.setHint("请输入使用量（袋）");
        }
        else if (type.equals("pesticide_type")) {
            etNum.setHint("请输入购买量（瓶）（必填项）");
            etSynum.setHint("请输入使用量（瓶）");
        }
        else if (type.equals("product_match_type")) {
            if (unit.equals("个")) {
                etNum.setHint("请输入购买量（个）（必填项）");
                etSynum.setHint("请输入使用量（个）");
            }else if (unit.equals("亩")){
                etNum.setHint("请输入购买量（亩）（必填项）");
                etSynum.setHint("请输入使用量（亩）");
            }else if (unit.equals("把")){
                etNum.setHint("请输入购买量（把）（必填项）");
                etSynum.setHint("请输入使用量（把）");
            }else {
                etNum.setHint("请输入购买量（台）（必填项）");
                etSynum.setHint("请输入使用量（台）");
            }

        }
        else if (type.equals("auxiliary_product")) {
            if (unit.equals("卷")) {
                etNum.setHint("请输入购买量（卷）（必填项）");
                etSynum.setHint("请输入使用量（卷）");
            }else if (unit.equals("升")){
                etNum.setHint("请输入购买量（升）（必填项）");
                etSynum.setHint("请输入使用量（升）");
            }else {
                etNum.setHint("请输入购买量（个）（必填项）");
                etSynum.setHint("请输入使用量（个）");
            }
        }
    }

    @Override
    public void initData() {
        String num = getIntent().getStringExtra("quantity");
        etNum.setText(num);
        String price = getIntent().getStringExtra("price");
        etPrice.setText(price);
        usageCount = getIntent().getStringExtra("synum");
        etSynum.setText(usageCount);
        // Only the exact string "0" hides the usage row; any other value, including null or empty,
        // leaves it visible.
        if ("0".equals(usageCount)) {
            llSyl.setVisibility(View.GONE);
        } else {
            llSyl.setVisibility(View.VISIBLE);
        }
        String date = getIntent().getStringExtra("year1");
        tvYear.setText(date);
        totalAmount = getIntent().getStringExtra("money");
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        etNum.setOnClickListener(this);
        rlYear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
//                保存
                saveForm();
                break;
            case R.id.et_num:
//                购买量
                etNum.setCursorVisible(true);
                break;
            case R.id.rl_year:
//                上报年份
                showYearPicker();
                break;
        }
    }

    public final void saveForm() {
        String num = etNum.getText().toString().trim();
        // Quantity only has to be non-empty; unlike price, zero is not refused.
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show(this, "购买量不能为空!");
            return;
        }
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "单价不能为空!");
            return;
        } else if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")) {
            ToastUtils.show(this, "单价不符合实际!");
            return;
        }
        String synum = etSynum.getText().toString().trim();
        // Usage is optional; when given, it is compared as an integer, so usage 5 with quantity 3
        // is refused while 3 with 3 passes.
        if (!TextUtils.isEmpty(synum)) {
            if (Integer.parseInt(synum) > Integer.parseInt(num)) {
                ToastUtils.show(this, "使用量不能大于购买量!");
                return;
            }
        }
        // The year text is sent as displayed, with no check.
        String year = tvYear.getText().toString().trim();

        int number = Integer.parseInt(num);
        double money = Double.parseDouble(price);
        // The total is quantity times unit price as a plain decimal. For example, 4 × 12.5 gives
        // "50.0", and 3 × 0.1 gives "0.3".
        totalAmount = BigDecimal.valueOf(number).multiply(BigDecimal.valueOf(money)).toPlainString();

        submitItem(num, price, totalAmount, synum, year);
    }

    public final void showYearPicker() {
        PopupUtils.getInstance().getData(this, "上报年份", yearList, new FertilizerSelectListener(this));
    }

    /**
     * The usage amount is sent under the "remarks" key. The loading dialog is shown first, and the
     * reply, parsed as SaveBean, goes to FertilizerSaveListener.
     */
    public final void submitItem(String num, String price, String totalAmount, String synum, String year) {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("inputInfo.id", inputInfoId);
        params.put("userInfo.id", userId);
        params.put("quantity", num);
        params.put("unitPrice", price);
        params.put("amount", totalAmount);
        params.put("remarks", synum);
        params.put("year", year);

        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/inputBuy/save", params, SaveBean.class ,
                new FertilizerSaveListener(this));
    }
}
