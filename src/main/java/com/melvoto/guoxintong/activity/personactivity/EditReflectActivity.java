/*
 * Edits one help entry. initData fills the type, question and answer from the Intent and renders
 * the answer as HTML when it is present. The save button checks that all three fields are filled
 * and posts them with the item id to EditReflectSaveCallback. Tapping the type row fetches the
 * question types into EditReflectJobTypeCallback. The static accessors and openTypePicker expose
 * tabs, datas, the type view and the picker to the callbacks, and the choice made in the picker
 * goes to EditReflectPopListener.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activity.listener.EditReflectJobTypeCallback;
import app.activity.listener.EditReflectPopListener;
import app.activity.listener.EditReflectSaveCallback;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.richtext.HtmlImageGetter;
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

import activity.base.BaseActivity;

public class EditReflectActivity extends BaseActivity implements View.OnClickListener {

    public TextView mTitle;
    public ImageView iv_back;
    public TextView tv_right;
    public TextView tv_type;
    public RelativeLayout rl_type;
    public EditText et_question;
    public EditText et_answer;
    /**
     * Id of the entry being edited, sent back as "id" on save; it is null when the Intent has
     * none.
     */
    public String itemId;
    /**
     * Fetched types, with tabs holding their labels; both start empty and are filled only through
     * the callbacks.
     */
    public List<JobTypeBean.DataBean> datas = new ArrayList<>();
    public List<String> tabs = new ArrayList<>();

    //供回调类访问
    public static List<String> getTabs(EditReflectActivity activity) {
        return activity.tabs;
    }

    public static List<JobTypeBean.DataBean> getDatas(EditReflectActivity activity) {
        return activity.datas;
    }

    public static TextView getTvType(EditReflectActivity activity) {
        return activity.tv_type;
    }

    public static void openTypePicker(EditReflectActivity activity, String[] strs) {
        activity.showTypePicker(strs);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reflects;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_right = (TextView) findViewById(R.id.tv_right);
        mTitle = (TextView) findViewById(R.id.tv_centertitle);
        tv_type = (TextView) findViewById(R.id.tv_type);
        rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        et_question = (EditText) findViewById(R.id.et_question);
        et_answer = (EditText) findViewById(R.id.et_answer);

        // The cursor appears only after the question box is tapped.
        et_question.setCursorVisible(false);
        mTitle.setText("问题反馈");
        tv_right.setText("保存");
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        itemId = intent.getStringExtra("itemId");
        String questionvalue = intent.getStringExtra("questionvalue");
        et_question.setText(questionvalue);

        String answervalue = intent.getStringExtra("answervalue");
        // isEmpty is true for null and "", so an empty answer is set as it is and only a non-empty
        // one is parsed; HtmlImageGetter is given et_answer as the view it works with.
        if (TextUtils.isEmpty(answervalue))
            et_answer.setText(answervalue);
        else
            et_answer.setText(Html.fromHtml(answervalue, new HtmlImageGetter(EditReflectActivity.this, et_answer), null));

        String value = intent.getStringExtra("value");
        // Current type label; submitReflect reads it back from this view, so the label shown is
        // the value that is saved.
        tv_type.setText(value);
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        et_question.setOnClickListener(this);
        rl_type.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right://保存数据
                submitReflect();
                break;
            case R.id.et_question://获焦
                et_question.setCursorVisible(true);
                break;
            case R.id.rl_type:
                //显示问题类型
                loadTypes();
                break;
        }
    }

    /**
     * 提交反馈数据
     */
    public final void submitReflect() {

        // The checks run type, then question, then answer; the first empty field shows its own
        // toast and stops the save, so a tap shows at most one message.
        String type = tv_type.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(this, "问题类型不能为空!");
            return;
        }
        String questionvalue = et_question.getText().toString().trim();
        if (TextUtils.isEmpty(questionvalue)) {
            ToastUtils.show(this, "相关问题不能为空!");
            return;
        }
        String answervalue = et_answer.getText().toString().trim();
        if (TextUtils.isEmpty(answervalue)) {
            ToastUtils.show(this, "相关答案不能为空!");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("type.value", type);
        params.put("question", questionvalue);
        // An answer with formatting or images is sent back as HTML so they stay; plain text is sent
        // as typed.
        boolean styled = et_answer.getText().getSpans(0, et_answer.length(), CharacterStyle.class).length > 0;
        // Example: an answer loaded from HTML with one bold word keeps a style span, so styled is
        // true and the untrimmed Html.toHtml output is sent; a plain typed answer has no spans, so
        // the trimmed answervalue is sent.
        params.put("answer", styled ? Html.toHtml(et_answer.getText()) : answervalue);
        // The loading dialog opens only after every check has passed, so a rejected form never
        // shows it.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/helpdocument/save", params, SaveBean.class, new EditReflectSaveCallback(this));
    }

    /**
     * 加载问题反馈类型
     */
    public final void loadTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Asks the dictionary endpoint for the questions_type list; HelpActivity.showTypeDialog
        // sends the same request for its filter.
        params.put("type", "questions_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new EditReflectJobTypeCallback(this));
    }


    /**
     * strs are the labels to show in the popup, and the selected one goes to
     * EditReflectPopListener.
     */
    public final void showTypePicker(String[] strs) {
        PopupUtils.getInstance().getData(EditReflectActivity.this, "问题类型", strs, new EditReflectPopListener(this));
    }
}
