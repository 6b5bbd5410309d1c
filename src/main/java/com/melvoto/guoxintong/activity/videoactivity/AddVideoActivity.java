/*
 * Adds a titled video in three steps: pick, upload, save. Tapping the video image requests video
 * permissions and hands control to VideoPickOpener. Results arriving with request code 512 are
 * uploaded one file at a time through SingleUploader, and VideoUploadSuccessListener receives each
 * outcome. The stored videoPath, which outside classes change through setVideoPath, together with
 * the typed title is then posted by saveVideo. The reply goes to VideoSaveResponseListener.
 */
package com.melvoto.guoxintong.activity.videoactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.video.listener.VideoPickOpener;
import app.video.listener.VideoSaveResponseListener;
import app.video.listener.VideoUploadSuccessListener;
import app.address.BigDataRequest;
import app.address.SingleUploader;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.videopickerlibrary.entity.VideoFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddVideoActivity  extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;

    public TextView titleText;
    public TextView saveButton;
    public EditText titleEdit;
    public ImageView videoButton;
    public TextView videoNameText;

    /**
     * Starts empty, so saveVideo refuses to post until some caller has stored a path here, for
     * example through setVideoPath.
     */
    public String videoPath = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addvideo;
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        saveButton = findViewById(R.id.tv_right);

        titleEdit = findViewById(R.id.et_title);
        videoButton = findViewById(R.id.iv_video);
        videoNameText = findViewById(R.id.tv_video);

        // The cursor stays hidden until the title box is tapped, which onClick handles.
        titleEdit.setCursorVisible(false);
        titleText.setText("添加");
        saveButton.setText("保存");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        titleEdit.setOnClickListener(this);
        videoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                //设置页面切换动画
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            case R.id.et_title:
                titleEdit.setCursorVisible(true);
                break;
            case R.id.iv_video:
                //选择视频
                pickVideo();
                break;
            case R.id.tv_right:
                //保存
                saveVideo();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        switch (requestCode){
            // Only request code 512 is handled; results with any other code are ignored.
            case 512:
                if (resultCode == RESULT_OK) {
                    List<VideoFile> pathList = data.getParcelableArrayListExtra("ResultPickVideo");
                    // Each picked file whose path is non-empty is uploaded separately, so picking
                    // several files starts several uploads, each with its own listener.
                    for (VideoFile path : pathList) {
                        String tempPath = path.getPath();
                        //上传视频
                        if (!TextUtils.isEmpty(tempPath)){
                            // 上传视频到服务器
                            uploadVideo(tempPath);
                        }
                    }
                }
                break;
        }
    }

    /**
     * 选择视频
     */
    public final void pickVideo(){
        PermissionHelper.create2().requestPermission(this,PermissionNames.videoPermissions(),new VideoPickOpener(this));
    }

    /**
     * 上传到服务器
     * @param videoPath
     */
    public final void uploadVideo(String videoPath){
        SingleUploader.getInstance()
                .upload(this,"a/uploadImg/upload",videoPath,"video",new VideoUploadSuccessListener(this));
    }

    /**
     * 保存视频信息
     */
    public final void saveVideo(){

        //标题
        String title = titleEdit.getText().toString().trim();
        // The title is checked before the video path, so when both are missing only the title
        // message is shown.
        if (TextUtils.isEmpty(title)){
            ToastUtils.show(AddVideoActivity.this,"标题不能为空!");
            return;
        }
        if (TextUtils.isEmpty(videoPath)){
            ToastUtils.show(AddVideoActivity.this,"请先添加视频!");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("fileType","video");
        // fileUrl is whatever videoPath currently holds, which is not necessarily the local path
        // that was picked.
        params.put("fileUrl",videoPath);
        params.put("title",title);

        // The loading dialog is shown before the request starts, and nothing in this class
        // dismisses it.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/orchardVideo/save", params, SaveBean.class, new VideoSaveResponseListener(this));

    }

    public static String getVideoPath(AddVideoActivity activity) {
        return activity.videoPath;
    }

    /**
     * Stores the path that saveVideo checks and posts, and returns the stored value.
     */
    public static String setVideoPath(AddVideoActivity activity, String videoPath) {
        activity.videoPath = videoPath;
        return videoPath;
    }

    public static TextView getVideoNameText(AddVideoActivity activity) {
        return activity.videoNameText;
    }

    public static ImageView getVideoButton(AddVideoActivity activity) {
        return activity.videoButton;
    }

}
