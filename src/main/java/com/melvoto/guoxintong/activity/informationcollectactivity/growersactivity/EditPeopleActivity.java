/*
 * Edits one family-member record. initView binds the views and reads userId and itemId from the
 * launching intent, initData fills the fields from the intent's name, sex, year, work and edu
 * extras, and initListener routes taps to onClick. Sex and labour choices come from fixed arrays
 * shown in popups, the education choice starts with a dictionary request, and the year comes from
 * a date dialog. saveForm checks the fields and posts them to a/population/save, and
 * EditPeopleSaveListener receives the reply with this activity.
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
import app.grower.listener.EditPeopleSaveListener;
import app.grower.listener.PeopleEducationResponseListener;
import app.grower.listener.PeopleExtraSelectListener;
import app.grower.listener.PeopleOptionSelectListener;
import app.grower.listener.PeopleSelectListener;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.LoginBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditPeopleActivity extends BaseActivity implements View.OnClickListener {


    public ImageView backIcon;
    public TextView titleText,saveText;
    public EditText nameEdit;
    public TextView sexText,eduText,yearText,labourText;
    public RelativeLayout labourLayout,eduLayout,yearLayout,sexLayout;

    /**
     * Record id and owner id, read from the intent in initView; saveForm sends them as id and
     * userInfo.id without checking them.
     */
    public String userId,itemId;

    public List<JobTypeBean.DataBean> degreeBeans = new ArrayList<>();
    public List<String> degreeNames = new ArrayList<>();//学历名称集合
    /**
     * Fixed option lists for the sex and labour popups; saveForm later sends whatever text sexText
     * and labourText show.
     */
    public String[] sexs = {"男","女"};
    public String[] labours = {"是","否"};

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addpeople;
    }

    @Override
    public void initData() {
        // Reads views bound in initView, so it depends on initView having run first or these
        // fields are still null; a missing extra just leaves the view empty.
        String name = getIntent().getStringExtra("name");
        nameEdit.setText(name);//姓名
        String sex = getIntent().getStringExtra("sex");
        sexText.setText(sex);//性别
        String year = getIntent().getStringExtra("year");
        yearText.setText(year);//年份
        String work = getIntent().getStringExtra("work");
        labourText.setText(work);//是否劳动力
        String educat = getIntent().getStringExtra("edu");
        eduText.setText(educat);//学历
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);//返回按钮
        nameEdit.setOnClickListener(this);//姓名输入框
        saveText.setOnClickListener(this);//保存按钮
        sexLayout.setOnClickListener(this);//性别
        eduLayout.setOnClickListener(this);//学历
        yearLayout.setOnClickListener(this);//出生年份
        labourLayout.setOnClickListener(this);//是否劳动力
    }

    @Override
    public void initView() {
        backIcon = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        saveText = findViewById(R.id.tv_right);
        nameEdit = findViewById(R.id.et_name);
        sexText = findViewById(R.id.tv_sex);
        sexLayout = findViewById(R.id.rl_sex);
        eduText = findViewById(R.id.tv_edu);
        eduLayout = findViewById(R.id.rl_edu);
        yearText = findViewById(R.id.tv_year);
        yearLayout = findViewById(R.id.rl_year);
        labourText = findViewById(R.id.tv_labour);
        labourLayout = findViewById(R.id.rl_labour);

        // The cursor stays hidden until the name box is tapped, see the et_name case in onClick.
        nameEdit.setCursorVisible(false);//光标不可见
        titleText.setText("家庭人口");
        saveText.setText("保存");

        SessionRoleUtils.hideIfNotCaiji(saveText);

        userId = getIntent().getStringExtra("userId");
        itemId = getIntent().getStringExtra("itemId");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back://返回
                finish();
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;

            case R.id.et_name://输入姓名
                nameEdit.setCursorVisible(true);//光标可见
                break;

            case R.id.rl_sex://性别
                showSexPopup();//加载性别Popup
                break;

            case R.id.rl_edu://学历
                // Unlike sex and labour, education has no local list: the tap first requests the
                // degree dictionary, and showEduPopup is the method that shows a given array of
                // names.
                loadDegreeDict();//调用学历接口
                break;

            case R.id.rl_year://出生年份
                // Hands the picker yearText, the same view saveForm reads the year from.
                DateDialogUtils.getYear(EditPeopleActivity.this,yearText);
                break;

            case R.id.rl_labour:
                showLabourPopup();//加载是否是劳动力Popup
                break;

            case R.id.tv_right://保存
                saveForm();//调用保存接口
                break;
        }
    }

    //接口获取学历类型


    public final void loadDegreeDict() {
        // The loading dialog appears before the request; the type value degree_type picks which
        // dictionary is asked for, and the JobTypeBean reply goes to
        // PeopleEducationResponseListener.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String,String> map = new HashMap<>();
        map.put("type","degree_type");//需要查询类型的类型
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map, JobTypeBean.class, new PeopleEducationResponseListener(this));
    }

    //性别Popup
    public final void showSexPopup() {
        PopupUtils.getInstance().getData(EditPeopleActivity.this,
                "性别",sexs,new PeopleExtraSelectListener(this));
    }

    //学历Popup展示
    public final void showEduPopup(String[] data) {
        PopupUtils.getInstance().getData(EditPeopleActivity.this,"学历",
                data,new PeopleSelectListener(this));
    }

    //是否是劳动力Popup
    public final void showLabourPopup(){
        PopupUtils.getInstance().getData(EditPeopleActivity.this,"劳动"
                , labours,new PeopleOptionSelectListener(this));
    }

    //添加家庭人口接口调用
    public final void saveForm() {
        // Checks run in the order name, sex, education, year; the first empty one shows a toast
        // and returns with no request, so a form with blank name and blank sex only reports the
        // name.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.show(EditPeopleActivity.this,"姓名不能为空!");
            return;
        }

        String sex = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex)){
            ToastUtils.show(EditPeopleActivity.this,"性别不能为空!");
            return;
        }

        String db = eduText.getText().toString().trim();
        if (TextUtils.isEmpty(db)){
            ToastUtils.show(EditPeopleActivity.this,"学历不能为空!");
            return;
        }

        String year = yearText.getText().toString().trim();
        if (TextUtils.isEmpty(year)){
            ToastUtils.show(EditPeopleActivity.this,"出生年份不能为空!");
            return;
        }

        // Labour status is the one field not checked, so an empty string can be sent as isWork.
        String isWork = labourText.getText().toString().trim();

        Map<String,String> map = new HashMap<>();
        map.put("id",itemId);
        map.put("userInfo.id",userId);//当前信息的id
        map.put("name",name);
        map.put("sex",sex);
        map.put("year",year);
        // Whatever text eduText displays is sent as degree.value.
        map.put("degree.value",db);
        map.put("isWork",isWork);

        // The loading dialog opens only after every check passes, so a rejected form never shows
        // it.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/population/save", map, LoginBean.class, new EditPeopleSaveListener(this));
    }
}
