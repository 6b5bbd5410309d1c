/*
 * Shows one supply listing using values passed in the launching Intent. It then asks the server
 * whether the item is favourited and lets the user praise it, open its comments or call the
 * poster. initView copies the Intent extras into views and keeps supplyId, type and mobile for
 * later clicks. initData posts the status query with supplyId. A tap on the phone number first
 * opens a confirmation dialog. The static accessors give code that holds this activity, such as
 * the listener objects built with it, access to the heart icon and to the call-permission request.
 */
package com.melvoto.guoxintong.activity.supplyanddemandactivity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.listener.PermissionHelper;
import app.listener.PermissionNames;
import activity.base.BaseActivity;
import app.supply.listener.CallPhoneListener;
import app.supply.listener.SupplyDetailClickListener;
import app.supply.listener.SupplyFavoriteStatusListener;
import app.supply.listener.SupplyPraiseListener;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.PhoneMasker;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.ComentActivity;
import com.melvoto.guoxintong.bean.PraiseSaveBean;
import com.melvoto.guoxintong.bean.StatusBean;

import java.util.HashMap;
import java.util.Map;

/*供求详情*/
public class SupplyDetailActivity extends BaseActivity implements View.OnClickListener {

    public TextView tv_right;
    public ImageView iv_back;
    public String type;
    public ImageView iv_heart, iv_head, iv_picture;
    public TextView tv_centertitle, tv_type, tv_name, tv_phone, tv_kg, tv_position, tv_date;
    public String supplyId;
    public String mobile;

    /**
     * Static accessor for the heart icon, for code that holds this activity.
     */
    public static ImageView getHeartButton(SupplyDetailActivity activity) {
        return activity.iv_heart;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_head = findViewById(R.id.iv_head);
        iv_heart = findViewById(R.id.iv_heart);
        iv_picture = findViewById(R.id.iv_picture);
        tv_centertitle = findViewById(R.id.tv_centertitle);
        tv_right = findViewById(R.id.tv_right);
        tv_type = findViewById(R.id.tv_type);
        tv_name = findViewById(R.id.tv_name);
        tv_phone = findViewById(R.id.tv_phone);
        tv_kg = findViewById(R.id.tv_kg);
        tv_date = findViewById(R.id.tv_date);
        tv_position = findViewById(R.id.tv_position);
        tv_centertitle.setText("供应详情");
        tv_right.setText("评论");

        // supplyId is sent as newsId in both the status and praise requests, and it is passed to
        // the comment screen as id.
        supplyId = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The same image URL fills both the round avatar and the picture view.
        String Image = getIntent().getStringExtra("Image");
        GlideUtils.showCircleCornerImage(SupplyDetailActivity.this, Image, iv_head);
        GlideUtils.showCircleCornerImage(SupplyDetailActivity.this, Image, iv_picture);

        String kind = getIntent().getStringExtra("kind");
        tv_type.setText("品种：" + kind);
        String name = getIntent().getStringExtra("name");
        tv_name.setText("姓名：" + name);
        mobile = getIntent().getStringExtra("mobile");
        // Only the masked number is shown on screen; the full number stays in mobile so it can be
        // dialled.
        tv_phone.setText("电话：" + PhoneMasker.maskPhone(mobile));
        String quantity = getIntent().getStringExtra("quantity");
        tv_kg.setText("供应量：" + quantity + "斤");
        String createDate = getIntent().getStringExtra("createDate");
        // Shows only the first ten characters, so createDate must be at least that long or
        // substring throws.
        tv_date.setText("发布时间：" + createDate.substring(0, 10));
        String remarks = getIntent().getStringExtra("remarks");
        tv_position.setText("详细地址：" + remarks);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_supplydetail;
    }

    @Override
    public void initData() {
        Map<String, String> map_detailData_isPraise = new HashMap<>();
        map_detailData_isPraise.put("newsId", supplyId);
        // Uses the Lite request with no loading dialog. In contrast, praise uses BigDataRequest
        // and shows a dialog first.
        BigDataRequestLite.newInstance().postApple("f/supply/detailData/isPraise",
                map_detailData_isPraise, StatusBean.class, new SupplyFavoriteStatusListener(this));
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        iv_heart.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            // Opens the comment screen with the same id and type this screen was started with.
            case R.id.tv_right:
                Intent intent = new Intent(SupplyDetailActivity.this, ComentActivity.class);
                intent.putExtra("id", supplyId);
                intent.putExtra("type", type);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
            case R.id.iv_heart:
                praise();
                break;
            case R.id.tv_phone:
                confirmCall(mobile);
                break;
            default:
                break;
        }
    }

    public final void praise() {
        // Shows the loading dialog before the praise request is sent. The response goes to
        // SupplyPraiseListener, which is given this activity.
        LoadingUtils.show(this, "数据加载中，请稍候……");//dialog弹出
        Map<String, String> map_praise_save = new HashMap<>();
        map_praise_save.put("newsId", supplyId);
        BigDataRequest.newInstance().postApple("a/newsPraise/save", map_praise_save, PraiseSaveBean.class, new SupplyPraiseListener(this));
    }

    /**
     * Asks for the permissions listed by PermissionNames.getCallPermissions. It passes the number
     * to CallPhoneListener, which receives the helper's result.
     */
    public final void requestCallPermission(String mobile) {
        PermissionHelper permissionHelper = PermissionHelper.create2();
        String[] permissions = PermissionNames.getCallPermissions();
        permissionHelper.requestPermissions(this, permissions, new CallPhoneListener(this, mobile));
    }

    /**
     * Only shows the confirmation dialog. Whatever follows is handled by
     * SupplyDetailClickListener, which receives this activity and the number.
     */
    public final void confirmCall(final String mobile) {
        DialogUtils.getInstance().getMessage(this, "联系方式", "确定要拨打此联系方式吗？", new SupplyDetailClickListener(this, mobile));
    }

    /**
     * Static entry point to requestCallPermission, for code that holds this activity and a number.
     */
    public static void requestCallPermissionFor(SupplyDetailActivity activity, String mobile) {
        activity.requestCallPermission(mobile);
    }

}
