/*
 * Collects a reply to a forum post, made of text plus an optional photo and video, and posts it to
 * the forum reply save endpoint. The post id and the value sent as refid come from the launching
 * intent's "id" and "createByid" extras. As on the question screen, photos return through an
 * EventBus IPickerEvent tagged "评论" on the application, and videos return through
 * onActivityResult. Upload and save replies go to listener classes that set the stored URLs
 * through the static accessors.
 */
package com.melvoto.guoxintong.activity.personactivity;

import activity.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.listener.AddCommentCoverUploadCallback;
import app.activity.listener.AddCommentImageUploadCallback;
import app.activity.listener.AddCommentSaveCallback;
import app.activity.listener.AddCommentSuccessCallback;
import app.address.BigDataRequest;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;
import com.melvoto.videopickerlibrary.activity.VideoPickActivity;
import com.melvoto.videopickerlibrary.entity.VideoFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AddComentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Lets onActivityResult tell the video picker's result apart from any other result.
     */
    private static final int REQUEST_CODE_VIDEO = 512;
    /**
     * Empty until an upload listener calls setPhotoUrl. It is sent as it stands, so a reply
     * without a photo posts an empty string.
     */
    public String imgpath = "";
    /**
     * Same rule as imgpath, set through setVideoUrl and sent under the "vedio" key.
     */
    public String videopath = "";
    public ArrayList<String> path = new ArrayList<>();

    public TextView titleView, saveButton, photoText, videoText;
    public ImageView backButton, voiceButton, photoImage, photoVideo;
    public EditText editContent;
    /**
     * Read from the intent in initData and sent as "forum.id"; it is null if the launcher did not
     * put the extra.
     */
    public String forumId;
    /**
     * Read from the "createByid" extra and sent as "refid".
     */
    public String refId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addcoment;
    }

    @Override
    public void initData() {
        forumId = getIntent().getStringExtra("id");
        refId = getIntent().getStringExtra("createByid");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        editContent.setOnClickListener(this);
        photoImage.setOnClickListener(this);
        photoVideo.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        voiceButton = (ImageView) findViewById(R.id.iv_voice);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);
        editContent = (EditText) findViewById(R.id.et_content);
        photoImage = (ImageView) findViewById(R.id.iv_image);
        photoText = (TextView) findViewById(R.id.tv_image);
        photoVideo = (ImageView) findViewById(R.id.iv_video);
        videoText = (TextView) findViewById(R.id.tv_video);
        // The cursor stays hidden until the content field is tapped; the et_content branch of
        // onClick turns it on.
        editContent.setCursorVisible(false);
        titleView.setText("评论");
        saveButton.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveButton);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the video picker reports here. Photos arrive through onEvent instead.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            // The picker is limited to one video, but every returned file with a non-empty path is
            // uploaded.
            ArrayList<VideoFile> list = data.getParcelableArrayListExtra("ResultPickVideo");
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                VideoFile result = (VideoFile) iterator.next();
                String fileUrl = result.getPath();
                if (!TextUtils.isEmpty(fileUrl)) {
                    uploadVideo(fileUrl);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_content:
                editContent.setCursorVisible(true);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitComment();
                break;

            case R.id.iv_voice:
                recognizeVoice();
                break;
            case R.id.iv_image:
                ((MyApplication)getApplication()).setAvatar("评论");
                ImagePickerHelper.openImagePicker(this, 1, false,path);
                break;
            case R.id.iv_video:
                Intent videoIntent = new Intent(this, VideoPickActivity.class);
                videoIntent.putExtra("IsNeedCamera", true);
                videoIntent.putExtra("MaxNumber", 1);
                startActivityForResult(videoIntent, REQUEST_CODE_VIDEO);
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that unregistering runs only when onResume registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Acts only when the application tag is "评论". It removes "file:" from the first selected path,
     * shows a preview decoded for photoImage, hides the placeholder label and uploads the file.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        if ("评论".equals(((MyApplication)getApplication()).getAvatar())) {
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                String filePath = event.selected.get(0).replace("file:", "");
                Bitmap bm = BitmapUtils.decodeFile(filePath, photoImage);
                photoImage.setImageBitmap(bm);
                photoText.setVisibility(View.INVISIBLE);
                uploadPhoto(filePath);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Stays registered until onDestroy, so the picker's event still arrives while the picker
        // screen covers this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    /**
     * Photos and videos share one endpoint; the "video" or "photoes" field name and separate
     * callbacks tell the replies apart.
     */
    public final void uploadVideo(String videoPath) {
        SingleUploader.getInstance().upload(AddComentActivity.this, "a/uploadImg/upload", videoPath, "video",new AddCommentCoverUploadCallback(this));
    }

    public final void uploadPhoto(String photoPath) {
        SingleUploader.getInstance().upload(AddComentActivity.this, "a/uploadImg/upload", photoPath, "photoes",new AddCommentImageUploadCallback(this));

    }


    /**
     * 语音识别
     */
    public final void recognizeVoice() {
        // Only one text field exists here, so the callback gets just the activity. It can reach
        // the field through getContentEdit.
        PermissionHelper.create2().requestPermission(AddComentActivity.this, PermissionNames.voicePermissions(), new AddCommentSuccessCallback(this));
    }

    /**
     * Only the text is required, and whitespace-only text counts as empty. Photo and video URLs
     * are sent even when they are still empty strings.
     */
    public final void submitComment() {
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "详细信息不能为空!");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("forum.id", forumId);
        params.put("refid", refId);
        params.put("content", content);
        params.put("photo", imgpath);
        params.put("vedio", videopath);
        // The loading dialog is shown before the request; the reply goes to
        // AddCommentSaveCallback.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/forumRef/save", params, SaveBean.class, new AddCommentSaveCallback(this));
    }

    // 供外部监听器访问的方法
    public static void setVideoUrl(AddComentActivity activity, String videopath) {
        // Overwrites the stored URL, so a second video upload replaces the first in the submitted
        // request.
        activity.videopath = videopath;
    }

    public static TextView getVideoLabel(AddComentActivity activity) {
        return activity.videoText;
    }

    public static String getVideoUrl(AddComentActivity activity) {
        return activity.videopath;
    }

    public static ImageView getVideoView(AddComentActivity activity) {
        return activity.photoVideo;
    }

    public static void setPhotoUrl(AddComentActivity activity, String imgpath) {
        activity.imgpath = imgpath;
    }

    /**
     * Returns the live field, so the voice callback writes straight into the text that
     * submitComment later reads.
     */
    public static EditText getContentEdit(AddComentActivity activity) {
        return activity.editContent;
    }
}
