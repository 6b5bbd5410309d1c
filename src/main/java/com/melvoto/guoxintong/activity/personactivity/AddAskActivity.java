/*
 * Collects a question made of a title, a question type, details, an optional photo, an optional
 * video and a set of chosen farmers, then posts it to the forum save endpoint. Tapping the type
 * row fetches the question-type dictionary, and the farmer grid is reloaded per type through
 * loadFarmersByType. Photos return through an EventBus IPickerEvent that is filtered by a tag kept
 * on the application; videos return through onActivityResult. Both kinds of file are uploaded at
 * once, and the server replies go to separate listener classes. Those classes read and write this
 * screen's state through the static accessors at the end.
 */
package com.melvoto.guoxintong.activity.personactivity;

import activity.base.BaseActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.activity.listener.AddAskCoverUploadCallback;
import app.activity.listener.AddAskFarmerCallback;
import app.activity.listener.AddAskImageUploadCallback;
import app.activity.listener.AddAskJobTypeCallback;
import app.activity.listener.AddAskPopSelectListener;
import app.activity.listener.AddAskSaveCallback;
import app.activity.listener.AddAskSuccessCallback;
import app.activity.listener.AddAskTextWatcher;
import app.adapter.FarmerAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.view.MyGridView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.FarmerBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;
import com.melvoto.videopickerlibrary.activity.VideoPickActivity;
import com.melvoto.videopickerlibrary.entity.VideoFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddAskActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Lets onActivityResult tell the video picker's result apart from any other result.
     */
    private static final int REQUEST_CODE_VIDEO = 512;
    public ImageView backButton, voiceButton, photoVideo, voiceButtonContent, photoImage;
    public TextView titleView, saveButton, photoText, videoText;
    public EditText editTextTitle;
    public EditText editTextContent;
    public TextView type;
    public RelativeLayout rl;
    public MyGridView myGridView;
    /**
     * This same list instance is handed to FarmerAdapter, so any change to it shows in the grid
     * only after notifyDataSetChanged.
     */
    public List<FarmerBean.DataBean> dataBeans = new ArrayList<>();
    public List<JobTypeBean.DataBean> typeBeans = new ArrayList<>();

    public FarmerAdapter adapter;
    public List<String> strings = new ArrayList<>();
    /**
     * Handed to the image picker each time it opens; listeners can reach it through
     * getSelectedPaths.
     */
    public ArrayList<String> path = new ArrayList<>();
    /**
     * Stays empty until an upload listener stores a URL through setPhotoUrl. It is sent as it
     * stands, so a question without a photo posts an empty string.
     */
    public String imgpath = "";
    /**
     * Same rule as imgpath, set through setVideoUrl and sent under the "vedio" key.
     */
    public String videopath = "";
    /**
     * Selected farmer user ids, each followed by a comma, for example "12,34,". onItemClick
     * toggles entries, and submitQuestion removes the trailing comma before sending.
     */
    public String probationids = "";



    @Override
    public int getLayoutResId() {
        return R.layout.activity_ask;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        voiceButton.setOnClickListener(this);
        voiceButtonContent.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        editTextTitle.setOnClickListener(this);
        rl.setOnClickListener(this);
        photoImage.setOnClickListener(this);
        photoVideo.setOnClickListener(this);
        myGridView.setOnItemClickListener(this);
        // The watcher is attached to the type label, which changes when a question type is picked
        // from the popup.
        type.addTextChangedListener(new AddAskTextWatcher(this));
        // Created here rather than in initView, so it depends on dataBeans already existing, which
        // holds because the field is initialised where it is declared.
        adapter = new FarmerAdapter(this, dataBeans);
        myGridView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        voiceButton = (ImageView) findViewById(R.id.iv_voice);
        voiceButtonContent = (ImageView) findViewById(R.id.iv_voicy);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);

        editTextTitle = (EditText) findViewById(R.id.et_title);
        type = (TextView) findViewById(R.id.tv_type);
        rl = (RelativeLayout) findViewById(R.id.rl_type);
        editTextContent = (EditText) findViewById(R.id.et_content);
        photoImage = (ImageView) findViewById(R.id.iv_image);
        photoText = (TextView) findViewById(R.id.tv_image);
        photoVideo = (ImageView) findViewById(R.id.iv_video);
        videoText = (TextView) findViewById(R.id.tv_video);
        myGridView = (MyGridView) findViewById(R.id.gv_gridview);
        // The cursor stays hidden until the title field is tapped; the et_title branch of onClick
        // turns it on.
        editTextTitle.setCursorVisible(false);
        titleView.setText("提问");
        saveButton.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveButton);
     }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the video picker reports here. Photos arrive through onEvent instead.
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            // The picker is asked for at most one video, but every returned file with a non-empty
            // path is uploaded in turn.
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
            case R.id.et_title:
                editTextTitle.setCursorVisible(true);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                 submitQuestion();
                break;
            case R.id.rl_type:
                 loadQuestionTypes();
                break;
            case R.id.iv_voice:
                recognizeVoice(editTextTitle);
                break;
            case R.id.iv_voicy:
                recognizeVoice(editTextContent);
                break;
            case R.id.iv_image:
                 ((MyApplication)getApplication()).setAvatar("提问");
                ImagePickerHelper.openImagePicker(this, 1, false,path);
                break;
            case R.id.iv_video:
                Intent videoIntent = new Intent(this, VideoPickActivity.class);
                // Asks the picker to offer the camera and to allow one video at most.
                videoIntent.putExtra("IsNeedCamera", true);
                videoIntent.putExtra("MaxNumber", 1);
                startActivityForResult(videoIntent, REQUEST_CODE_VIDEO);
                break;
        }
    }



    /**
     * Checks title, type and details in that order, stops at the first empty one with a toast, and
     * only then builds the request. Values are trimmed, so whitespace-only input counts as empty.
     */
    public final void submitQuestion() {
        String title = editTextTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(this, "标题不能为空!");
            return;
        }
        String type = this.type.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(this, "问题类型不能为空!");
            return;
        }
        String content = editTextContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(this, "详细信息不能为空!");
            return;
        }
        // Drops the last character, which is the trailing comma: "12,34," becomes "12,34". An
        // empty selection is left as it is.
        if (!TextUtils.isEmpty(probationids)) {
            probationids = probationids.substring(0, (probationids).length() - 1);
        }
        // photo and vedio carry whatever upload URLs have been stored so far, or empty strings.
        // remarks carries the comma-separated farmer ids.
        Map<String, String> params = new HashMap<>();
        params.put("questionType", type);
        params.put("title", title);
        params.put("photo", imgpath);
        params.put("vedio", videopath);
        params.put("content", content);
        params.put("remarks", probationids);

        // The loading dialog is shown before the request starts; the reply goes to
        // AddAskSaveCallback.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/technicalForum/save", params, SaveBean.class, new AddAskSaveCallback(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so that unregistering runs only when onResume actually registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Receives every picker event but acts only when the application tag is "提问". It then takes
     * the first selected entry and removes "file:" from it, so "file:/sdcard/a.jpg" becomes
     * "/sdcard/a.jpg". Next it shows a preview decoded for photoImage, hides the placeholder label
     * and uploads the file.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        if ("提问".equals(((MyApplication)getApplication()).getAvatar())) {
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                String filePath = event.selected.get(0).replace("file:", "");
                Bitmap bm = BitmapUtils.decodeFile(filePath, photoImage);
                photoImage.setImageBitmap(bm);
                photoText.setVisibility(View.INVISIBLE);
                uploadPhoto(filePath);
            }
        }
    }


    /**
     * Toggles the tapped farmer's check state and its id in probationids. Starting from "",
     * tapping id 7 gives "7,", tapping 9 gives "7,9,", and tapping 7 again gives "9,".
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FarmerBean.DataBean item = (FarmerBean.DataBean) myGridView.getItemAtPosition(position);
        item.isChecked = !item.isChecked;
        adapter.notifyDataSetChanged();
        String id1 = dataBeans.get(position).user.id;

        if (!TextUtils.isEmpty(probationids)) {
            if (probationids.contains(id1 + ",")) {
                probationids = probationids.replace(id1 + ",", "");
            } else {
                probationids = probationids + id1 + ",";
            }
        } else {
            probationids = id1 + ",";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts until onDestroy, not onPause, so this activity still receives the
        // picker's event while the picker screen is in front.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Asks the dictionary endpoint for entries of type "question_type" and shows the loading
     * dialog first. AddAskJobTypeCallback handles the reply, and typeBeans and showTypeOptions are
     * available to it.
     */
    public final void loadQuestionTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "question_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new AddAskJobTypeCallback(this));
    }


    /**
     * Switches the grid to three columns, then asks for the farmers linked to the given question
     * type. Unlike the other requests it uses BigDataRequestLite and shows no loading dialog;
     * AddAskFarmerCallback handles the result.
     */
    public final void loadFarmersByType(String type) {
        myGridView.setNumColumns(3);
        Map<String, String> params = new HashMap<>();
        params.put("questionType", type);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/technology/findByQueationType", params, FarmerBean.class,new AddAskFarmerCallback(this));

    }

    /**
     * Photos and videos go to the same endpoint. The "video" field name and a separate callback
     * keep the two replies apart.
     */
    public final void uploadVideo(String videoPath) {
        SingleUploader.getInstance().upload(AddAskActivity.this, "a/uploadImg/upload", videoPath, "video",new AddAskCoverUploadCallback(this));
    }

    public final void uploadPhoto(String photoPath) {
        SingleUploader.getInstance().upload(AddAskActivity.this, "a/uploadImg/upload", photoPath, "photoes",new AddAskImageUploadCallback(this));

    }
    /**
     * 语音识别
     */
    public final void recognizeVoice(EditText edittext) {
        // Requests the voice permissions and passes the target field to the success callback. This
        // lets one flow fill either the title or the details, depending on which microphone icon
        // was tapped.
        PermissionHelper.create2().requestPermission(AddAskActivity.this, PermissionNames.voicePermissions(), new AddAskSuccessCallback(this,edittext));
    }


    /**
     * 弹出问题类型选择框
     */
    public final void showTypeOptions(String[] strings) {
        // Shows the given type names in a popup titled "问题类型"; the choice is reported to
        // AddAskPopSelectListener.
        PopupUtils.getInstance().getData(this, "问题类型", strings, new AddAskPopSelectListener(this));

    }

    // 供外部监听器访问的方法
    public static FarmerAdapter getAdapter(AddAskActivity activity) {
        // These accessors return the live fields, not copies. A listener that changes getFarmers'
        // list must call notifyDataSetChanged on getAdapter's adapter before the grid updates.
        return activity.adapter;
    }

    public static void setVideoUrl(AddAskActivity activity, String videopath) {
        activity.videopath = videopath;
    }

    public static TextView getVideoLabel(AddAskActivity activity) {
        return activity.videoText;
    }

    public static String getVideoUrl(AddAskActivity activity) {
        return activity.videopath;
    }

    public static ImageView getVideoView(AddAskActivity activity) {
        return activity.photoVideo;
    }

    public static List<FarmerBean.DataBean> getFarmers(AddAskActivity activity) {
        return activity.dataBeans;
    }

    public static void setPhotoUrl(AddAskActivity activity, String imgpath) {
        activity.imgpath = imgpath;
    }

    public static ArrayList<String> getSelectedPaths(AddAskActivity activity) {
        return activity.path;
    }

    public static List<JobTypeBean.DataBean> getJobTypes(AddAskActivity activity) {
        return activity.typeBeans;
    }

    public static TextView getTypeView(AddAskActivity activity) {
        return activity.type;
    }
}
