/*
 * Complaint form: the user fills in a title, contact phone and content, may attach one picture,
 * and saves it to the server. Tapping the image opens a picker, and the chosen file arrives as an
 * EventBus IPickerEvent. It is then previewed and uploaded at once, and the upload callback can
 * store the server path through setPicturePath. submitComplaint validates the inputs and posts
 * them with that path. EventBus registration is added in onResume and removed only in onDestroy.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.ImagePickerHelper;
import app.address.SingleUploader;
import app.daldevo.ComplainSaveListener;
import app.daldevo.ComplainUploadListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 投诉反馈页面
 */

public class AddComplainActivity extends BaseActivity implements View.OnClickListener{
    public ImageView backButton,imageView;
    public TextView titleView,saveButton,imageHint;
    public EditText titleInput,phoneInput,contentInput;
    public ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Starts empty, so saving before an upload has set it, or without any image, sends an empty
     * picture value.
     */
    public String picturePath = "";

    /**
     * 供上传回调设置图片地址
     */
    public static String setPicturePath(AddComplainActivity activity, String picturePath) {
        // Returns the path it stored, so the caller can use it directly.
        activity.picturePath = picturePath;
        return picturePath;
    }

    /**
     * 布局文件的Id
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_complain;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 注册监听
     */
    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }
    /**
     * 初始化View
     */
    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);
        titleInput = (EditText) findViewById(R.id.et_title);
        phoneInput = (EditText) findViewById(R.id.et_phonenumber);
        contentInput = (EditText) findViewById(R.id.et_content);
        imageView = (ImageView) findViewById(R.id.iv_image);
        imageHint = (TextView) findViewById(R.id.tv_image);
        titleView.setText("投诉反馈");
        saveButton.setText("保存");

        //获取手机号码
        PhoneInputUtils.getPhone(this,phoneInput);

    }

    /**
     * 代表一个元素被点击了
     *
     * @param v 被点击的那个元素
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                submitComplaint();
                break;
            case R.id.iv_image:
                ((MyApplication) getApplication()).setAvatar("投诉");
                // Asks for one image; the tag set on the application just before marks the picker
                // result as belonging to this form.
                ImagePickerHelper.openImagePicker(this,1,false,selectedImages);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, since the activity can be destroyed without onResume
        // having run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent event) {
        //接受传递过来的值
        if ("投诉".equals(((MyApplication) getApplication()).getAvatar())){
            // Strips the file: prefix before use; a path that is empty after stripping skips the
            // preview and the upload.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))){
                String avatarPath = event.selected.get(0).replace("file:", "");
                // Shows the image locally before any upload result is known.
                imageView.setImageBitmap(BitmapUtils.decodeFile(avatarPath, imageView));
                //"选择"不可见
                imageHint.setVisibility(View.INVISIBLE);
                //开始上传图片
                uploadImage(avatarPath);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids a second register on each resume, which EventBus rejects. Staying
        // registered through onPause lets a result posted while the picker covers this screen
        // still arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 上传图片
     */
    public final void uploadImage(String avatarPath) {
        // Uploads under the form field name photoes; the listener is handed this activity, and
        // setPicturePath is there for it.
        SingleUploader
                .getInstance()
                .upload(this,"a/uploadImg/upload", avatarPath, "photoes",
                        new ComplainUploadListener(this));
    }


    /**
     * 保存数据到服务端
     */
    public final void submitComplaint() {
        String title = titleInput.getText().toString().trim();
        // Title and phone are required and checked in that order; the first empty one shows a
        // toast and stops the save.
        if (TextUtils.isEmpty(title)){
            ToastUtils.show(this,"请输入问题标题!");
            return;
        }
        String phoneNumber = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)){
            ToastUtils.show(this,"请输入个人联系电话!");
            return;
        }
        // Content may be empty and is sent as entered.
        String content = contentInput.getText().toString().trim();
        Map<String,String> params = new HashMap<>();
        params.put("title",title);
        params.put("telephone",phoneNumber);
        params.put("content",content);
        params.put("picture",picturePath);

        // The loading indicator is shown only once validation has passed, just before the request.
        LoadingUtils.show(this,"数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/problemComplaint/save",params,
                SaveBean.class,new ComplainSaveListener(this));
    }

}
