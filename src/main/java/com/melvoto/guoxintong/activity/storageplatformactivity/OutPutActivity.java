/*
 * Lets a user record an outbound quantity for one stored item and rejects amounts above the stock
 * passed in the launching intent. Item details and stock come from the intent; the save button's
 * visibility is decided by SessionRoleUtils.hideIfNotCaiji. A valid save posts to
 * "a/itemInfo/save" with "isOrpe" set to "1", the same endpoint and keys InPutActivity uses, and
 * OutPutSaveListener handles the reply. The quantity field keeps its cursor hidden until it is
 * tapped.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.storage.listener.OutPutSaveListener;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class OutPutActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView centerTitleView;
    public TextView titleView;
    public TextView rightButton;
    public EditText numberInput;
    public TextView quantityView;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_out;
    }


    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        centerTitleView = (TextView) findViewById(R.id.tv_centertitle);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightButton = (TextView) findViewById(R.id.tv_right);
        quantityView = (TextView) findViewById(R.id.tv_znum);
        numberInput = (EditText) findViewById(R.id.et_num);
        // onClick turns the cursor back on when the field is tapped.
        numberInput.setCursorVisible(false);

        IntegerInputUtils.getInteger(numberInput);

        centerTitleView.setText("出库操作");
        rightButton.setText("保存");

        // If this hides the save button, saveOutbound cannot be reached from this screen.
        SessionRoleUtils.hideIfNotCaiji(rightButton);
        itemId = getIntent().getStringExtra("itemId");

    }

    @Override
    public void initData() {

        itemType = getIntent().getStringExtra("itemType");
        String name = getIntent().getStringExtra("name");
        String num = getIntent().getStringExtra("num");
        spec = getIntent().getStringExtra("spec");
        String bag = getIntent().getStringExtra("bag");

        titleView.setText(name + "/" + num + "个/" + spec + "/" + bag);

        // quantity is the stock figure checked against the entered amount and sent back as "num".
        quantity = getIntent().getStringExtra("quantity");
        quantityView.setText(quantity);

    }

    public String quantity, itemId, itemType,spec;

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        numberInput.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_num:
                numberInput.setCursorVisible(true);
                break;


            case R.id.tv_right:
                saveOutbound();
                break;

        }
    }

    //出库
    public final void saveOutbound() {
        // Trimming means whitespace-only input counts as empty and stops the save with a toast.
        String outNumber = numberInput.getText().toString().trim();
        if (TextUtils.isEmpty(outNumber)) {
            ToastUtils.show(this, "出库数量不能为空!");
            return;
        }
        // Both strings are compared as ints: with stock "10", entering "12" is rejected and no
        // request is sent, while "10" passes because equal amounts are allowed.
        if (Integer.parseInt(outNumber)>Integer.parseInt(quantity)){
            ToastUtils.show(this,"出库数量不能大于当前库存!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        //实物objItem的id
        map.put("id", itemId);
        //出库数量
        map.put("remarks", outNumber);
        //是否是出库
        map.put("isOrpe", "1");
        //物品类型
        map.put("itemType.value", itemType);
        //物品规格
        map.put("itemSpec.value", spec);
        //物品库存
        map.put("num",quantity);

        // The dialog is shown only once both checks have passed.
        LoadingUtils.show(this, "数据保存中，请稍候……");

        BigDataRequest.newInstance().postApple("a/itemInfo/save", map,
                SaveBean.class, new OutPutSaveListener(this));


    }


}
