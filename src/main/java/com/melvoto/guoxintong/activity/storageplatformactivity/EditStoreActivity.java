/*
 * Edits one apple item of a storage and posts it to a/itemInfo/save. initView binds the views and
 * reads the storage and item ids from the intent, and initData fills the fields from extras, so
 * initView must run first. Product spec and pack type are picked from fixed arrays, while bag
 * types are first fetched from the server. Static accessors let code that holds only the activity
 * read the bag lists and text views and open the bag picker. submitForm checks five fields and
 * passes them to saveItem.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.storage.listener.EditStoreBagLoadListener;
import app.storage.listener.EditStoreFirstPickListener;
import app.storage.listener.EditStoreSaveResultListener;
import app.storage.listener.EditStoreSecondPickListener;
import app.storage.listener.StoreSelectListener;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.BaggBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品维护
 */
public class EditStoreActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backIcon;
    public TextView saveText;
    public EditText nameInput;
    public EditText packSpecInput;

    /**
     * Bag-type beans paired with their display names. The static getters return these same list
     * objects, so filling them through a getter changes the activity's state.
     */
    public List<BaggBean.DataBean> baggs = new ArrayList<>();
    public List<String> baggNames = new ArrayList<>();

    public TextView specText;

    public RelativeLayout specLayout;
    public TextView baggText;
    public RelativeLayout baggLayout;
    public TextView packTypeText;
    public RelativeLayout packTypeLayout;

    /**
     * Fixed choices passed directly to the pickers. Unlike bag type, they need no server request.
     */
    public String[] specOptions = {"60#以上", "65#以上", "70#以上", "75#以上", "80#以上", "85#以上"};
    public String[] packTypeOptions = {"盒装", "箱装", "散装"};

    /**
     * Read from the intent extras id and itemId in initView and sent unchanged by saveItem.
     */
    public String storageInfoId;
    public String itemId;

    /**
     * Static accessors take the activity as an argument and return its field by reference.
     */
    public static TextView getPackTypeText(EditStoreActivity activity) {
        return activity.packTypeText;
    }

    public static TextView getSpecText(EditStoreActivity activity) {
        return activity.specText;
    }

    public static List<String> getBaggNames(EditStoreActivity activity) {
        return activity.baggNames;
    }

    public static List<BaggBean.DataBean> getBaggs(EditStoreActivity activity) {
        return activity.baggs;
    }

    public static TextView getBaggText(EditStoreActivity activity) {
        return activity.baggText;
    }

    public static void showBagTypeOptions(EditStoreActivity activity, String[] options) {
        activity.selectBagType(options);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addstore;
    }

    /**
     * Dereferences views assigned in initView, so calling it earlier would hit null fields. A
     * missing extra leaves its field empty, which submitForm then rejects.
     */
    @Override
    public void initData() {

        String name = getIntent().getStringExtra("name");
        nameInput.setText(name);

        String num = getIntent().getStringExtra("num");
        packSpecInput.setText(num);

        String spec = getIntent().getStringExtra("spec");
        specText.setText(spec);

        String bag = getIntent().getStringExtra("bag");
        baggText.setText(bag);

        String pack = getIntent().getStringExtra("pack");
        packTypeText.setText(pack);

    }

    @Override
    public void initListener() {
        // nameInput is registered so that its first tap turns the cursor on. packSpecInput is not
        // registered.
        backIcon.setOnClickListener(this);
        saveText.setOnClickListener(this);
        nameInput.setOnClickListener(this);
        specLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        packTypeLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {

        //第一部，初始化控件
        titleText = findViewById(R.id.tv_centertitle);
        backIcon = findViewById(R.id.iv_back);
        saveText = findViewById(R.id.tv_right);

        nameInput = findViewById(R.id.et_name);

        specText = findViewById(R.id.tv_specs);
        specLayout = findViewById(R.id.rl_specs);

        baggText = findViewById(R.id.tv_bagg);
        baggLayout = findViewById(R.id.rl_bagg);

        packTypeText = findViewById(R.id.tv_type);
        packTypeLayout = findViewById(R.id.rl_type);

        packSpecInput = findViewById(R.id.et_specs);

        //第二部，设置基本参数

        //控制光标可见
        nameInput.setCursorVisible(false);

        //设置整数输入的格式
        IntegerInputUtils.getInteger(packSpecInput);

        //设置标题
        titleText.setText("商品维护");

        saveText.setText("保存");

        //第三步，设置信息
        storageInfoId = getIntent().getStringExtra("id");
        itemId = getIntent().getStringExtra("itemId");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so the pre_in/pre_out animations replace the default
                // exit transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.tv_right:
                submitForm();
                break;

            case R.id.rl_specs:
                selectSpec();
                break;

            case R.id.rl_type:
                selectPackType();
                break;

            case R.id.et_name:
                nameInput.setCursorVisible(true);
                break;

            case R.id.rl_bagg:
                // Only the bag row starts a server request. Spec and pack type open their pickers
                // at once from the fixed arrays.
                loadBaggs();
                break;

            default:
                break;
        }
    }

    /**
     * Sends the same apple_sackType dictionary query as EditSellActivity and shows a loading
     * dialog first. The result goes to an EditStoreBagLoadListener built with this activity.
     */
    public final void loadBaggs() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "apple_sackType");
        BigDataRequest.newInstance()
                .postApple("a/gxtapp/dictType", params, BaggBean.class,
                        new EditStoreBagLoadListener(this));
    }


    /**
     * Checks fields in screen order and stops at the first empty one with a toast. Trimming makes
     * whitespace-only text count as empty, and no zero or range check is made.
     */
    public final void submitForm() {

        String itemName = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(itemName)) {
            ToastUtils.show(this, "商品名称不能为空!");
            return;
        }

        String itemSpec = specText.getText().toString().trim();
        if (TextUtils.isEmpty(itemSpec)) {
            ToastUtils.show(this, "商品规格不能为空!");
            return;
        }

        String bagging = baggText.getText().toString().trim();
        if (TextUtils.isEmpty(bagging)) {
            ToastUtils.show(this, "套袋方式不能为空!");
            return;
        }

        String packType = packTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(packType)) {
            ToastUtils.show(this, "包装类型不能为空!");
            return;
        }

        String packSpec = packSpecInput.getText().toString().trim();
        if (TextUtils.isEmpty(packSpec)) {
            ToastUtils.show(this, "包装规格不能为空!");
            return;
        }

        saveItem(itemName, itemSpec, bagging, packType, packSpec);

    }

    /**
     * Opens the chooser over specOptions with an EditStoreFirstPickListener built with this
     * activity.
     */
    public final void selectSpec() {
        PopupUtils.getInstance().getData(this,
                "商品规格",
                specOptions,
                new EditStoreFirstPickListener(this));
    }

    public final void selectPackType() {
        PopupUtils.getInstance().getData(this,
                "包装类型",
                packTypeOptions,
                new StoreSelectListener(this));
    }

    public final void selectBagType(String[] options) {
        PopupUtils.getInstance().getData(this,
                "套袋方式",
                options,
                new EditStoreSecondPickListener(this));
    }

    /**
     * Posts the five checked values with itemId and storageInfoId. Those ids come from the intent,
     * and without the extras they are null values in the HashMap.
     */
    public final void saveItem(String itemName,
                               String itemSpec,
                               String bagging,
                               String packType,
                               String packSpec) {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("storageInfo.id", storageInfoId);
        params.put("itemType.value", "苹果");
        params.put("name", itemName);
        params.put("itemSpec.value", itemSpec);
        params.put("bagging.value", bagging);
        params.put("pack.value", packType);
        params.put("packSpec", packSpec);

        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/itemInfo/save",
                params,
                SaveBean.class,
                new EditStoreSaveResultListener(this));

    }

}
