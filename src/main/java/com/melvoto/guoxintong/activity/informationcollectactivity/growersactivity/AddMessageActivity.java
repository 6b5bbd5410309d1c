/*
 * Hub screen for information collection: it first asks the server for the current user's info id,
 * then sends taps either to the base-information screen or to the home-and-massif screen. initData
 * posts an empty map to getUserInfoId and hands the SaveBean reply to MessageSaveListener.
 * queryFarmer posts the stored baseInfo to findFarmerId with MessageResultListener. The two id
 * fields, baseInfo and massifInfo, are the shared state that gates navigation, and the listener
 * classes reach them and the screen's methods through the static accessors at the bottom.
 * onRestart repeats initData, so the ids are requested again whenever the activity comes back from
 * the stopped state.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequestLite;
import app.grower.listener.MessageAddClickListener;
import app.grower.listener.MessageResultListener;
import app.grower.listener.MessageSaveListener;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class AddMessageActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText ;
    public  ImageView backIcon ;
    public LinearLayout baseLayout;
    public ImageView baseIcon;
    public ImageView homeIcon;
    /**
     * Both ids start null; the click gate treats null and empty text alike as not filled in.
     */
    public String baseInfo;//基础信息 id
    public String massifInfo;//果农信息 id

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addmessage;
    }

    @Override
    public void initView() {
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        baseIcon = (ImageView) findViewById(R.id.iv_baseandgn);
        homeIcon = (ImageView) findViewById(R.id.iv_homeandmassif);
        baseLayout = (LinearLayout) findViewById(R.id.ll_base);
        titleText.setText("信息采集");

    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // The request carries no parameters, and the listener is given this activity so it can use
        // the static accessors below.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserInfoId", map, SaveBean.class, new MessageSaveListener(this));
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        baseIcon.setOnClickListener(this);
        homeIcon.setOnClickListener(this);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs the id request again on every restart, so baseInfo and massifInfo can be refreshed
        // before the user's next tap.
        initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回主页面
                finish();
                //实现跳转动画
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_baseandgn://点击基础信息和人口信息：
                //跳转到基础信息
                launchActivity(AddGrowersBaseMessageActivity.class);
                break;
            // Three outcomes in order: no base id shows a toast, a base id without a grower id
            // opens the prompt dialog, and only when both ids are present does the next screen
            // open.
            case R.id.iv_homeandmassif:
                if(TextUtils.isEmpty(baseInfo)){
                    ToastUtils.show(AddMessageActivity.this,"请先填写基础信息/果农信息!");
                }else if(TextUtils.isEmpty(massifInfo)){
                    showFillInDialog();
                }else{
                    launchActivity(HomeAndMassifActivity.class);
                }
                break;
        }
    }

    public final void showFillInDialog() {
        // Button handling for the dialog lives in MessageAddClickListener, which receives this
        // activity.
        DialogUtils.getInstance().getMessage(this, "温馨提示", "果农信息尚未填写，请前往完善!", new MessageAddClickListener(this));
    }


    public final void queryFarmer() {
        Map<String, String> map = new HashMap<>();
        // If the first request has not yet stored an id, baseInfo is null here and the map holds a
        // null value.
        map.put("userInfoId", baseInfo);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/findFarmerId", map, SaveBean.class, new MessageResultListener(this));
    }

    public final void launchActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(this,cls);
        // The same baseInfo value goes out under both userId and message, and userType is fixed to
        // farmer, so both target screens started from here get identical extras.
        intent.putExtra("userId", baseInfo);
        intent.putExtra("message", baseInfo);
        intent.putExtra("userType", "farmer");
        startActivity(intent);
        //实现跳转动画
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    // 供回调监听器访问本界面的状态和方法
    public static String getBaseInfo(AddMessageActivity activity) {
        return activity.baseInfo;
    }

    public static void accessQueryFarmer(AddMessageActivity activity) {
        activity.queryFarmer();
    }

    public static LinearLayout getBaseLayout(AddMessageActivity activity) {
        return activity.baseLayout;
    }

    /**
     * The setters return the value they stored, so a caller can use the assignment inline.
     */
    public static String setBaseInfo(AddMessageActivity activity, String baseInfo) {
        activity.baseInfo = baseInfo;
        return baseInfo;
    }

    public static String setMassifInfo(AddMessageActivity activity, String massifInfo) {
        activity.massifInfo = massifInfo;
        return massifInfo;
    }

    public static void accessLaunchActivity(AddMessageActivity activity, Class cls) {
        activity.launchActivity(cls);
    }
}
