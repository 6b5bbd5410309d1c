/*
 * Lets the user add or edit a certification record made of a type, a certification date and a
 * validity date, prefilled from intent extras along with companyId and itemId. Tapping the type
 * row shows a loading indicator and requests the certification-type dictionary with an
 * IdentifyJobTypeCallback. showTypePopup offers the type names in an untitled popup answered by
 * IdentifyPopListener. The date rows open date dialogs for the matching TextViews, and text
 * watchers observe both date views. saveCertification needs all three values before it posts them
 * to the save endpoint, with IdentifySaveCallback receiving the result.
 */
package com.melvoto.guoxintong.activity.coperativactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.lormevia.listener.IdentifyDateWatcher;
import app.lormevia.listener.IdentifyJobTypeCallback;
import app.lormevia.listener.IdentifyPopListener;
import app.lormevia.listener.IdentifySaveCallback;
import app.lormevia.listener.ValidDateWatcher;
import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.DateDialogUtils;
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

public class AddIdentifyActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backView;
    public TextView titleView;
    public TextView rightView;

    public RelativeLayout typeLayout;
    public RelativeLayout startLayout;
    public RelativeLayout endLayout;

    public TextView typeView;
    public TextView startDateView;
    public TextView endDateView;
    public String companyId;
    public String itemId;
    /**
     * This class never reads or writes these lists itself; they are reached only through the
     * static accessors below.
     */
    public List<JobTypeBean.DataBean> typeBeans = new ArrayList<>();
    public List<String> typeNames = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_identify;
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        rightView = findViewById(R.id.tv_right);
        typeLayout = findViewById(R.id.rl_type);
        startLayout = findViewById(R.id.rl_start);
        endLayout = findViewById(R.id.rl_end);
        typeView = findViewById(R.id.tv_type);
        startDateView = findViewById(R.id.tv_start);
        endDateView = findViewById(R.id.tv_end);
        titleView.setText("认证信息");
        rightView.setText("保存");
        companyId = getIntent().getStringExtra("companyId");
        itemId = getIntent().getStringExtra("itemId");
        String typeText = getIntent().getStringExtra("typeValue");
        // A missing extra gives null here, and the text goes to the view without an empty check.
        typeView.setText(typeText);
        String startText = getIntent().getStringExtra("start");
        startDateView.setText(startText);
        String endText = getIntent().getStringExtra("end");
        endDateView.setText(endText);
    }

    /**
     * Nothing is loaded at start; the type list is fetched only when the type row is tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);
        // The watchers sit on the date views themselves, so they observe every change to the date
        // text, whatever sets it.
        startDateView.addTextChangedListener(new IdentifyDateWatcher(this));
        endDateView.addTextChangedListener(new ValidDateWatcher(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                saveCertification();
                break;
            case R.id.rl_type:
                loadCertificationTypes();
                break;
            case R.id.rl_start:
                // DateDialogUtils gets the TextView that the chosen date belongs to.
                DateDialogUtils.getDateDialog(this, startDateView);
                break;
            case R.id.rl_end:
                // The validity date can be picked only after a certification date is set. The
                // return here has the same effect as break.
                String startText = startDateView.getText().toString().trim();
                if (TextUtils.isEmpty(startText)) {
                    ToastUtils.show(this, "请先选择认证日期!");
                    return;
                }
                DateDialogUtils.getDateDialog(this, endDateView);
                break;
        }
    }

    public final void loadCertificationTypes() {
        // The indicator is shown before the request, and nothing in this class hides it.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "certifiction_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new IdentifyJobTypeCallback(this));
    }

    public final void saveCertification() {
        // Checks run in order type, start, end, and the first empty value stops with its own
        // toast. The two dates are not compared here.
        String typeValue = typeView.getText().toString().trim();
        if (TextUtils.isEmpty(typeValue)) {
            ToastUtils.show(this, "认证类型不能为空!");
            return;
        }

        String startText = startDateView.getText().toString().trim();
        if (TextUtils.isEmpty(startText)) {
            ToastUtils.show(this, "认证日期不能为空!");
            return;
        }
        String endText = endDateView.getText().toString().trim();
        if (TextUtils.isEmpty(endText)) {
            ToastUtils.show(this, "有效日期不能为空!");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // itemId and companyId are sent as given in the intent and are null if those extras were
        // missing.
        map.put("id", itemId);
        map.put("company.id", companyId);
        map.put("type", typeValue);
        map.put("certificateDate", startText);
        map.put("validity", endText);
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/saveCertification", map, SaveBean.class, new IdentifySaveCallback(this));


    }

    public final void showTypePopup(String[] identifyTypes) {
        // The popup has an empty title, and IdentifyPopListener handles the chosen entry.
        PopupUtils.getInstance().getData(this, "", identifyTypes, new IdentifyPopListener(this));

    }

    // 供外部监听器访问的方法
    public static TextView getEndDateView(AddIdentifyActivity activity) {
        return activity.endDateView;
    }

    public static TextView getStartDateView(AddIdentifyActivity activity) {
        return activity.startDateView;
    }

    public static List<String> getTypeNames(AddIdentifyActivity activity) {
        return activity.typeNames;
    }

    public static List<JobTypeBean.DataBean> getTypeBeans(AddIdentifyActivity activity) {
        return activity.typeBeans;
    }

    public static TextView getTypeView(AddIdentifyActivity activity) {
        return activity.typeView;
    }
}
