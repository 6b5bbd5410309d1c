/*
 * A goods-maintenance screen for one storage, whose id comes from the intent's "id" extra. The
 * spec and packing-type pickers offer fixed arrays, while the bagging picker first loads a
 * dictionary; AddStoreBagLoadListener gets the reply and reaches the lists and labels through the
 * static accessors. Saving checks five fields and posts them with the storage id.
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
import app.address.SessionRoleUtils;
import app.storage.listener.AddStoreBagLoadListener;
import app.storage.listener.AddStoreFirstSelectListener;
import app.storage.listener.AddStoreSaveListener;
import app.storage.listener.AddStoreSecondSelectListener;
import app.storage.listener.AddStoreThirdSelectListener;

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
 * Handles back, save, the three picker rows, and the name field's cursor.
 */
public class AddStoreActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backIcon;
    public TextView rightText;

    public EditText nameEdit;
    public TextView specsText;
    public RelativeLayout specsLayout;
    public TextView baggText;
    public RelativeLayout baggLayout;
    public TextView typeText;
    public RelativeLayout typeLayout;
    public EditText specsEdit;

    public String storageId;

    /**
     * Filled for the bagging picker only, whose names list is read through getBaggNames by the
     * listener classes.
     */
    public List<BaggBean.DataBean> baggs = new ArrayList<>();
    public List<String> baggnames = new ArrayList<>();

    /**
     * Fixed spec choices shown by showSpecsDialog; no server call is made for them.
     */
    public String specsArr[] = {"60#以上", "65#以上", "70#以上", "75#以上", "80#以上", "85#以上"};

    /**
     * Fixed packing-type choices shown by showTypeDialog.
     */
    public String typeArr[] = {"盒装", "箱装", "散装"};

    // Accessors used by the listener classes
    public static TextView getTypeText(AddStoreActivity activity) {
        return activity.typeText;
    }

    public static TextView getSpecsText(AddStoreActivity activity) {
        return activity.specsText;
    }

    public static List<String> getBaggNames(AddStoreActivity activity) {
        return activity.baggnames;
    }

    public static List<BaggBean.DataBean> getBaggs(AddStoreActivity activity) {
        return activity.baggs;
    }

    public static TextView getBaggText(AddStoreActivity activity) {
        return activity.baggText;
    }

    public static void openBaggDialog(AddStoreActivity activity, String[] names) {
        activity.showBaggDialog(names);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addstore;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //监听事件
        backIcon.setOnClickListener(this);
        rightText.setOnClickListener(this);
        // The name field is registered only so that a tap can show its hidden cursor.
        nameEdit.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_centertitle);
        backIcon = findViewById(R.id.iv_back);
        rightText = findViewById(R.id.tv_right);

        nameEdit = findViewById(R.id.et_name);
        specsText = findViewById(R.id.tv_specs);
        specsLayout = findViewById(R.id.rl_specs);
        baggText = findViewById(R.id.tv_bagg);
        baggLayout = findViewById(R.id.rl_bagg);
        typeText = findViewById(R.id.tv_type);
        typeLayout = findViewById(R.id.rl_type);
        specsEdit = findViewById(R.id.et_specs);

        nameEdit.setCursorVisible(false);

        // The packing-spec field gets the integer input handling from IntegerInputUtils, unlike
        // the free-text name field.
        IntegerInputUtils.getInteger(specsEdit);

        titleText.setText("商品维护");
        rightText.setText("保存");

        // Visibility of the save button is left to SessionRoleUtils; when it is hidden,
        // saveStorage has no other caller in this class.
        SessionRoleUtils.hideIfNotCaiji(rightText);
        //获取id
        storageId = getIntent().getStringExtra("id");
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.rl_specs:
                showSpecsDialog();
                break;
            case R.id.rl_bagg:
                loadBaggs();
                break;
            case R.id.rl_type:
                showTypeDialog();
                break;
            case R.id.tv_right:
                saveStorage();
                break;
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
        }
    }

    /**
     * Same dictionary request as the sell screen's bagging loader, but its reply goes to
     * AddStoreBagLoadListener.
     */
    public final void loadBaggs() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "apple_sackType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map,
                BaggBean.class, new AddStoreBagLoadListener(this));
    }

    /**
     * Checks the fields in screen order and returns at the first empty one with a toast; storageId
     * itself is not checked.
     */
    public final void saveStorage() {
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "商品名称不能为空!");
            return;
        }
        String guige = specsText.getText().toString().trim();
        if (TextUtils.isEmpty(guige)) {
            ToastUtils.show(this, "商品规格不能为空!");
            return;
        }
        String baggvalue = baggText.getText().toString().trim();
        if (TextUtils.isEmpty(baggvalue)) {
            ToastUtils.show(this, "套袋方式不能为空!");
            return;
        }
        String typeValue = typeText.getText().toString().trim();
        if (TextUtils.isEmpty(typeValue)) {
            ToastUtils.show(this, "包装类型不能为空!");
            return;
        }
        String specsValue = specsEdit.getText().toString().trim();
        if (TextUtils.isEmpty(specsValue)) {
            ToastUtils.show(this, "包装规格不能为空!");
            return;
        }

        saveData(name, guige, baggvalue, typeValue, specsValue);

    }

    /**
     * Posts the five checked values with storageInfo.id and a fixed itemType value; the SaveBean
     * reply goes to AddStoreSaveListener.
     */
    public final void saveData(String name, String guige, String baggvalue, String typeValue, String specsValue) {
        Map<String, String> map = new HashMap<>();
        map.put("storageInfo.id", storageId);
        map.put("itemType.value", "苹果");
        map.put("name", name);
        map.put("itemSpec.value", guige);
        map.put("bagging.value", baggvalue);
        map.put("pack.value", typeValue);
        map.put("packSpec", specsValue);

        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/itemInfo/save",
                map,
                SaveBean.class, new AddStoreSaveListener(this));
    }

    /**
     * Opens the picker with the fixed typeArr; the pick goes to AddStoreFirstSelectListener.
     */
    public final void showTypeDialog() {
        PopupUtils.getInstance().getData(AddStoreActivity.this,
                "包装类型",
                typeArr,
                new AddStoreFirstSelectListener(AddStoreActivity.this));
    }

    public final void showSpecsDialog() {
        PopupUtils.getInstance().getData(AddStoreActivity.this,
                "商品规格",
                specsArr,
                new AddStoreSecondSelectListener(AddStoreActivity.this));
    }

    /**
     * Unlike the other two dialogs, this one takes its names from the caller, which is
     * openBaggDialog.
     */
    public final void showBaggDialog(String[] names) {
        PopupUtils.getInstance().getData(AddStoreActivity.this,
                "套袋方式",
                names,
                new AddStoreThirdSelectListener(AddStoreActivity.this));
    }

}
