/*
 * Shows the details of one storage record identified by the platId extra. It posts that id to the
 * showStorage endpoint and leaves the reply to PlatDetailLoadListener. The views bound in initView
 * are exposed through static getters, which is how code outside the activity can fill the text and
 * image views. initView must run before initData because the id is read there.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequestLite;
import app.listeners.PlatDetailLoadListener;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PlatDetailBean;

import java.util.HashMap;
import java.util.Map;

public class PlatDetailsActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public ImageView backButton;
    public ImageView image;
    public TextView company;
    public TextView area;
    public TextView volume;
    public TextView name;
    public TextView phone;
    public TextView coolType;
    public TextView city;
    public TextView address;
    public TextView introduce;

    /**
     * Null when the extra is absent; a HashMap accepts that, so it is then sent as a null id
     * value.
     */
    public String platId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_platdetails;
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", platId);

        // Uses BigDataRequestLite and shows no loading dialog, unlike the list screens that call
        // LoadingUtils.show before their first request.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/showStorage", params, PlatDetailBean.class, new PlatDetailLoadListener(this));

    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        image = findViewById(R.id.iv_image);
        titleView = findViewById(R.id.tv_centertitle);
        company = findViewById(R.id.tv_company);
        // Each field is looked up by id in the activity_platdetails layout; an id missing from it
        // leaves the field null, and its getter then returns null.
        coolType = findViewById(R.id.tv_cool);
        area = findViewById(R.id.tv_area);
        volume = findViewById(R.id.tv_volume);
        name = findViewById(R.id.tv_name);
        phone = findViewById(R.id.tv_phone);
        city = findViewById(R.id.tv_city);
        address = findViewById(R.id.tv_address);
        introduce = findViewById(R.id.tv_introduce);

        titleView.setText("详情");

        // Read after the views are bound; initData relies on it being set by then.
        platId = getIntent().getStringExtra("platId");

    }

    @Override
    public void onClick(View v) {

        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    /**
     * The getters return the field references themselves, so callers change what the screen shows.
     */
    public static TextView getCompany(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.company;
    }

    public static TextView getCoolType(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.coolType;
    }

    public static TextView getArea(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.area;
    }

    public static TextView getVolume(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.volume;

    }

    public static TextView getName(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.name;
    }

    public static TextView getPhone(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.phone;
    }

    public static TextView getCity(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.city;
    }

    public static TextView getAddress(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.address;
    }

    public static TextView getIntroduce(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.introduce;
    }

    public static ImageView getImage(PlatDetailsActivity platDetailsActivity) {
        return platDetailsActivity.image;
    }
}
