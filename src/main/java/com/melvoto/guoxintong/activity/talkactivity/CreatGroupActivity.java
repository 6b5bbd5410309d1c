/*
 * Creates a group from a name and an optional head image and posts it to the server. Tapping the
 * head image sets the shared application avatar tag to 建群 and opens the image picker. The picker's
 * result arrives on EventBus as an IPickerEvent, and onEvent uploads the first selected file only
 * while that tag is set. save posts whatever photoPath holds, which is empty unless it was set
 * through setPhotoPath. The static get/set pair and getPhotoImage expose that value and the head
 * view to code that holds this activity, such as the upload listener built with it.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.talk.callback.CreateGroupSaveListener;
import app.talk.callback.GroupHeadUploadListener;
import app.address.BigDataRequest;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;

import com.melvoto.baselibrary.utils.LoadingUtils;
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

public class CreatGroupActivity extends BaseActivity implements View.OnClickListener {

    public TextView tv_right;
    public ImageView iv_back, iv_head;
    public EditText et_name;
    public TextView tv_group, tv_centertitle;
    public ArrayList<String> photos = new ArrayList<>();
    /**
     * Empty until setPhotoPath is called; save sends it as photo exactly as it is.
     */
    public String photoPath = "";

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_head = findViewById(R.id.iv_head);
        tv_centertitle = findViewById(R.id.tv_centertitle);
        tv_right = findViewById(R.id.tv_right);
        tv_group = findViewById(R.id.tv_group);
        et_name = findViewById(R.id.et_name);
        et_name.setCursorVisible(false);
        tv_centertitle.setText("建群");
        tv_right.setText("保存");
        // SessionRoleUtils decides whether the save button stays visible for the current session.
        SessionRoleUtils.hideIfNotCaiji(tv_right);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_creatgroup;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        et_name.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                save();
                break;
            case R.id.iv_head:
                ((MyApplication) getApplication()).setAvatar("建群");
                ImagePickerHelper.openImagePicker(this, 1, false, photos);
                break;
            case R.id.et_name:
                et_name.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    public final void save() {
        // The name is trimmed, so a name made only of spaces counts as empty and stops the save.
        String group_name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(group_name)) {
            ToastUtils.show(this, "群名称不能为空!");
            return;
        }

        Map<String, String> map_groupInfo_save = new HashMap<>();
        map_groupInfo_save.put("name", group_name);//群名称
        map_groupInfo_save.put("photo", photoPath);//群头像
        // The loading dialog opens only after the name check passes, so an empty name never leaves
        // the dialog showing.
        LoadingUtils.show(this, "数据保存中，请稍候……");//dialog弹出
        BigDataRequest.newInstance().postApple("a/groupInfo/save", map_groupInfo_save, SaveBean.class, new CreateGroupSaveListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs every time the screen returns, and EventBus throws if the same subscriber
        // registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering when the activity is destroyed stops picker events from reaching a
        // finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent event) {
        String avatar = ((MyApplication) getApplication()).getAvatar();
        // Events arrive from any use of the picker, so only those that follow a tap on this
        // screen's head image are handled.
        if ("建群".equals(avatar)) {
            // Strips any file: text from the first selection. For example, file:/a.jpg becomes
            // /a.jpg. An empty result ends here, and the selected list must not be empty because
            // get(0) is called on it.
            if (TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                return;
            }
            // This local path is separate from the photoPath field, which this method leaves
            // unchanged.
            String photoPath = event.selected.get(0).replace("file:", "");
            // tv_group is hidden as soon as an image is chosen, before the upload finishes.
            tv_group.setVisibility(View.INVISIBLE);
            uploadPhoto(photoPath);
        }
    }

    public final void uploadPhoto(String photoPath) {
        // Sends the file under the form name photoes, and GroupHeadUploadListener receives the
        // result together with this activity.
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload",
                photoPath, "photoes", new GroupHeadUploadListener(this));
    }

    public static String getPhotoPath(CreatGroupActivity activity) {
        return activity.photoPath;
    }

    /**
     * Stores the value and returns it, so a caller can use the value in the same expression.
     */
    public static String setPhotoPath(CreatGroupActivity activity, String photoPath) {
        activity.photoPath = photoPath;
        return photoPath;
    }

    public static ImageView getPhotoImage(CreatGroupActivity activity) {
        return activity.iv_head;
    }
}
