/*
 * Lets a user record an inbound quantity for one stored item. It shows the item's name, count,
 * spec, bag and current stock from the launching intent. A save posts the entered amount to
 * "a/itemInfo/save" with the "isOrpe" flag set to "0", and InPutSaveListener handles the reply.
 * The cursor in the quantity field stays hidden until the field is tapped. The save button's
 * visibility is decided by SessionRoleUtils.hideIfNotCaiji.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.storage.listener.InPutSaveListener;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class InPutActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView centerTitleView;
    public TextView titleView;
    public TextView rightButton;
    public EditText numberInput;
    public TextView quantityView;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_in;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        centerTitleView = (TextView) findViewById(R.id.tv_centertitle);
        titleView = (TextView) findViewById(R.id.tv_title);
        rightButton = (TextView) findViewById(R.id.tv_right);
        quantityView = (TextView) findViewById(R.id.tv_znum);
        numberInput = (EditText) findViewById(R.id.et_num);
        // onClick turns the cursor back on when the field itself is tapped.
        numberInput.setCursorVisible(false);

        IntegerInputUtils.getInteger(numberInput);

        centerTitleView.setText("入库操作");
        rightButton.setText("保存");


        // If this hides the save button, saveInbound cannot be reached from this screen.
        SessionRoleUtils.hideIfNotCaiji(rightButton);

        // itemId is read here in initView, while the other extras are read later in initData.
        itemId = getIntent().getStringExtra("itemId");
    }

    @Override
    public void initData() {
        itemType = getIntent().getStringExtra("itemType");
        String name = getIntent().getStringExtra("name");
        String num = getIntent().getStringExtra("num");
        spec = getIntent().getStringExtra("spec");
        String bag = getIntent().getStringExtra("bag");

        titleView.setText(name+"/"+num+"个/"+spec+"/"+bag);

        //存储信息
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
                saveInbound();
                break;
        }
    }

    public final void saveInbound() {
        // Input is trimmed first, so empty or whitespace-only text shows the toast and returns
        // before any request is built.
        String inNumber = numberInput.getText().toString().trim();
        if (TextUtils.isEmpty(inNumber)) {
            ToastUtils.show(this, "入库数量不能为空!");
            return;
        }

        Map<String, String> map = new HashMap<>();
        //实物objItem的id
        map.put("id", itemId);
        //入库数量
        map.put("remarks", inNumber);
        //是否是出库
        map.put("isOrpe", "0");
        //物品类型
        map.put("itemType.value", itemType);
        //物品规格
        map.put("itemSpec.value", spec);
        //物品库存
        map.put("num",quantity);
        // The loading dialog appears only after validation passes, so rejected input never shows
        // it.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/itemInfo/save", map, SaveBean.class, new InPutSaveListener(this));

    }


}
