/*
 * Collects a problem report, made of a type and a free-text question, and posts it to
 * helpdocument/save. Tapping the type row calls loadQuestionTypes, which requests the
 * questions_type dictionary and hands the reply to ReflectJobTypeCallback. The static accessors
 * and openTypePicker let code holding this activity reach typeList, typeNames and typeView, and
 * open showTypePicker with a list of names. saveReport reads the chosen type back from typeView's
 * text, so a report cannot be sent until that view shows a type.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.activity.listener.ReflectJobTypeCallback;
import app.activity.listener.ReflectSaveListener;
import app.activity.listener.ReflectTypeSelectListener;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;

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

public class ReflectActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public TextView saveButton;
    public TextView typeView;
    public RelativeLayout typeLayout;
    public EditText contentEdit;
    /**
     * Both lists start empty and nothing in this class adds to them; they are handed out through
     * getTypeList and getTypeNames.
     */
    public List<JobTypeBean.DataBean> typeList = new ArrayList<>();

    public List<String> typeNames = new ArrayList<>();

    public static List<String> getTypeNames(ReflectActivity activity) {
        return activity.typeNames;
    }

    public static List<JobTypeBean.DataBean> getTypeList(ReflectActivity activity) {
        return activity.typeList;
    }

    public static TextView getTypeView(ReflectActivity activity) {
        return activity.typeView;
    }

    /**
     * Static route to showTypePicker for callers that hold only the activity instance.
     */
    public static void openTypePicker(ReflectActivity activity, String[] items) {
        activity.showTypePicker(items);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reflect;
    }

    /**
     * Nothing is loaded up front; question types are fetched on demand when the type row is
     * tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        contentEdit.setOnClickListener(this);
        typeLayout.setOnClickListener(this);


    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        saveButton = findViewById(R.id.tv_right);
        titleView = findViewById(R.id.tv_centertitle);
        typeView = findViewById(R.id.tv_type);
        typeLayout = findViewById(R.id.rl_type);
        contentEdit = findViewById(R.id.et_content);

        //输入框的光标隐藏
        contentEdit.setCursorVisible(false);

        titleView.setText("问题反馈");
        saveButton.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveButton);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_content:
                contentEdit.setCursorVisible(true);
                break;
            case R.id.rl_type:
                // Each tap sends a fresh request, because the types are not cached here.
                loadQuestionTypes();
                break;
            case R.id.tv_right:
                saveReport();
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast: empty type, then empty content, both after
     * trimming.
     */
    public final void saveReport() {
        String type = typeView.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(this, "问题类型不能为空!");
            return;
        }
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "相关问题不能为空!");
            return;
        }

        //朝接口提交数据
        Map<String, String> params = new HashMap<>();
        // The type is sent under the key type.value as the displayed text, not as an id from
        // typeList.
        params.put("type.value", type);
        params.put("question", content);

        // The loading indicator goes up just before the request, and ReflectSaveListener receives
        // this activity with the response.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/helpdocument/save", params, SaveBean.class, new ReflectSaveListener(this));

    }


    public final void loadQuestionTypes() {
        // The indicator is shown before the request is built, and nothing here dismisses it.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "questions_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new ReflectJobTypeCallback(this));
    }

    public final void showTypePicker(String[] items) {

        PopupUtils.getInstance().getData(this, "问题类型", items, new ReflectTypeSelectListener(this));
    }


}
