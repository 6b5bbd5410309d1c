/*
 * Builds the profile screen. initView inflates the layout and caches its views, initListener wires
 * clicks and needs those views, and initData starts the user-info and count requests, whose
 * responses go to listener classes that reach private state through the static accessors at the
 * end. Most clicks reset the app-wide phone value and then open an activity with userId as the
 * "id" extra. That phone value also serves as a marker: the avatar flow sets it to "头像", and the
 * image-picker EventBus event only uploads a photo while it still holds that marker. onResume
 * registers for EventBus, handles a forced return to login and refreshes certification status, and
 * onDestroy unregisters.
 */
package app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.address.BigDataRequestLite;
import app.address.EmergencyDialog;
import app.address.ImagePickerHelper;
import app.address.ExitRequester;
import app.address.PrefsUtils;
import app.address.QrCodeDialog;
import app.address.SingleUploader;
import app.address.ViewInflater;
import app.listener.GrantedCallback;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.bumptech.glide.Glide;
import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;
import com.melvoto.guoxintong.activity.personactivity.AgreeActivity;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;
import com.melvoto.guoxintong.activity.personactivity.MyReleaseActivity;
import com.melvoto.guoxintong.activity.personactivity.PassWordActivity;
import com.melvoto.guoxintong.activity.personactivity.PersonDataActivity;
import com.melvoto.guoxintong.activity.personactivity.PolicyActivity;
import com.melvoto.guoxintong.activity.personactivity.QuestionsAndAnswersActivity;
import com.melvoto.guoxintong.activity.personactivity.ReflectActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CertificationBean;
import com.melvoto.guoxintong.bean.CountBean;
import com.melvoto.guoxintong.bean.HeadBean;
import com.melvoto.guoxintong.bean.LoginBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.UserDataBean;
import com.melvoto.guoxintong.bean.UserTypeBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import com.zhy.adapter.abslistview.CommonAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * *
 *  我
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener  {

    /*头像*/
    private ImageView iv_head;
    /*姓名*/
    private TextView tv_name;
    /*评论*/
    private LinearLayout ll_mypl;
    /**
     * Comment count label, handed out through getCommentCountView and not written in this class.
     */
    private TextView tv_pl;
    /*地址*/
    private LinearLayout ll_mydz;
    private TextView tv_dz;
    /*好友*/
    private LinearLayout ll_myfriend;
    private TextView tv_friend;
    /*相关说明*/
    private TextView tv_descripte;
    /*基本资料*/
    private LinearLayout ll_basedata;
    /*修改密码*/
    private LinearLayout ll_password;
    /*实名认证*/
    private LinearLayout ll_rzdata;
    /*认证状态*/
    private TextView tv_certify;
    /*我的发布*/
    private LinearLayout ll_myfb;
    /*技术问答*/
    private LinearLayout ll_jswd;
    /*切换账号*/
    private LinearLayout ll_tsdata;
    /*应急申请*/
    private LinearLayout ll_yjapply;
    /*二维码*/
    private LinearLayout ll_ewm;
    /*果信通政策*/
    private LinearLayout ll_policy;
    /*用户协议*/
    private LinearLayout ll_agree;
    /*意见反馈*/
    private LinearLayout ll_feedback;
    /*使用帮助*/
    private LinearLayout ll_problem;
    /*注销账号*/
    private LinearLayout ll_logout;
    /*系统退出*/
    private LinearLayout ll_exit;

    /**
     * Starts null and is only set from outside through setUserId. Every openActivity intent
     * carries it as "id", and deleteUser sends it as the account to delete.
     */
    private String userId;

    /**
     * Rows of the avatar dialog, filled in initView. Their order must match optionsClickListener,
     * where index 0 opens the picker and index 1 cancels.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Created in initListener and reused by each showOptionsDialog call.
     */
    private CommonAdapter<String> optionsAdapter;
    /**
     * Receives the picker's selection. optionsClickListener clears it before each pick, and
     * getSelectedPhotos exposes it.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Starts two separate requests whose results arrive in any order, through UserInfoListener and
     * CountListener.
     */
    @Override
    public void initData() {
        //获取用户信息
        loadUserInfo();
        //获取我的统计数据
        loadMyCount();
    }

    /**
     * Reads the fields set in initView, so it has to run after initView or each setOnClickListener
     * call below hits a null view.
     */
    @Override
    public void initListener() {
        iv_head.setOnClickListener(this);
        ll_mypl.setOnClickListener(this);
        ll_mydz.setOnClickListener(this);
        ll_myfriend.setOnClickListener(this);
        ll_basedata.setOnClickListener(this);
        ll_password.setOnClickListener(this);
        ll_rzdata.setOnClickListener(this);
        ll_myfb.setOnClickListener(this);
        ll_jswd.setOnClickListener(this);
        ll_tsdata.setOnClickListener(this);
        ll_yjapply.setOnClickListener(this);
        ll_ewm.setOnClickListener(this);
        ll_policy.setOnClickListener(this);
        ll_agree.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_problem.setOnClickListener(this);
        ll_logout.setOnClickListener(this);
        ll_exit.setOnClickListener(this);
        // Created only on the first call. Later calls keep the same ListView and give it a new
        // adapter.
        if (optionsList == null)
            optionsList = new ListView(context);
        optionsAdapter = new TextListAdapter(this, context, R.layout.item_alert, options);
        optionsList.setAdapter(optionsAdapter);
    }

    @Override
    public View initView() {
        // Each findViewById result is cached in a field, so onClick and the static accessors can
        // use the views without searching again.
        View view = ViewInflater.inflate(R.layout.fragment_person);
        iv_head = view.findViewById(R.id.iv_head);
        tv_name = view.findViewById(R.id.tv_name);
        ll_mypl = view.findViewById(R.id.ll_mypl);
        tv_pl = view.findViewById(R.id.tv_pl);
        ll_mydz = view.findViewById(R.id.ll_mydz);
        tv_dz = view.findViewById(R.id.tv_dz);
        ll_myfriend = view.findViewById(R.id.ll_myfriend);
        tv_friend = view.findViewById(R.id.tv_friend);
        tv_descripte = view.findViewById(R.id.tv_descripte);
        ll_basedata = view.findViewById(R.id.ll_basedata);
        ll_password = view.findViewById(R.id.ll_password);
        ll_rzdata = view.findViewById(R.id.ll_rzdata);
        tv_certify = view.findViewById(R.id.tv_certify);
        ll_myfb = view.findViewById(R.id.ll_myfb);
        ll_jswd = view.findViewById(R.id.ll_jswd);
        ll_tsdata = view.findViewById(R.id.ll_tsdata);
        ll_yjapply = view.findViewById(R.id.ll_yjapply);
        ll_ewm = view.findViewById(R.id.ll_ewm);
        ll_policy = view.findViewById(R.id.ll_policy);
        ll_agree = view.findViewById(R.id.ll_agree);
        ll_feedback = view.findViewById(R.id.ll_feedback);
        ll_problem = view.findViewById(R.id.ll_problem);
        ll_logout = view.findViewById(R.id.ll_logout);
        ll_exit = view.findViewById(R.id.ll_exit);
        // Added on every initView call. The first row opens the picker and the second closes the
        // dialog.
        options.add("拍照/从相册选择");
        options.add("取消");
        return view;
    }

    /**
     * Most branches set the app-wide phone value to "" first. That clears any "头像" marker left
     * over, so a later picker event can't be taken as an avatar upload. The avatar branch sets the
     * marker only after the camera permission is granted.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head:
                //头像
                requestAvatarPermission();
                break;
            // These three rows, and the likes and friends rows below, only clear the marker. They
            // open nothing.
            case R.id.ll_mypl:
                //我的评论
                ((MyApplication) context.getApplicationContext()).setPhone("");
                break;
            case R.id.ll_mydz:
                //我的地址
                ((MyApplication) context.getApplicationContext()).setPhone("");
                break;
            case R.id.ll_myfriend:
                //我的好友
                ((MyApplication) context.getApplicationContext()).setPhone("");
                break;
            case R.id.ll_basedata:
                //基本资料
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(PersonDataActivity.class);
                break;
            case R.id.ll_password:
                //修改密码
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(PassWordActivity.class);
                break;
            case R.id.ll_rzdata:
                //实名认证
                ((MyApplication) context.getApplicationContext()).setPhone("");
                // Does not open a screen here. The screen is chosen by AuthTypeListener once the
                // user-type request answers.
                loadCurrentUserId();
                break;
            case R.id.ll_myfb:
                //我的发布
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(MyReleaseActivity.class);
                break;
            case R.id.ll_jswd:
                //技术问答
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(QuestionsAndAnswersActivity.class);
                break;
            // Clears the cached photo URL as well, so the next account does not see the old avatar
            // URL.
            case R.id.ll_tsdata:
                //切换账号
                ((MyApplication) context.getApplicationContext()).setPhotoUrl(null);
                ((MyApplication) context.getApplicationContext()).setPhone("");
                switchAccount();
                break;
            case R.id.ll_yjapply:
                //应急申请
                ((MyApplication) context.getApplicationContext()).setPhone("");
                EmergencyDialog.show(context);
                break;
            case R.id.ll_ewm:
                //二维码
                ((MyApplication) context.getApplicationContext()).setPhone("");
                QrCodeDialog.show(context);
                break;
            case R.id.ll_policy:
                //果信通政策
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(PolicyActivity.class);
                break;
            case R.id.ll_agree:
                //用户协议
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(AgreeActivity.class);
                break;
            case R.id.ll_feedback:
                //意见反馈
                ((MyApplication) context.getApplicationContext()).setPhone("");
                openActivity(ReflectActivity.class);
                break;
            case R.id.ll_problem:
                //使用帮助
                ((MyApplication) context.getApplicationContext()).setPhone("");
                // The help screen depends on the stored role names. Names containing "管理员" open the
                // admin help, anything else opens the normal help.
                String userId = ((MyApplication) context.getApplicationContext()).getRoleNames();
                // getRoleNames must not return null, or contains throws a NullPointerException.
                if (userId.contains("管理员")) {
                    openActivity(AdminHelpActivity.class);
                } else {
                    openActivity(HelpActivity.class);
                }
                break;
            case R.id.ll_logout:
                //注销账号
                confirmLogoutAccount();
                break;
            case R.id.ll_exit:
                //系统退出
                showExitDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check pairs this with the conditional register in onResume, so
        // unregister runs only while the fragment is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives the image picker's result. Reading selected.get(0) assumes the list holds at least
     * one entry. The "file:" prefix is removed, so "file:/x/a.jpg" becomes "/x/a.jpg", and an
     * empty result skips the upload.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        // Reads the phone value as the avatar marker, which requestAvatarPermission or onGranted
        // set to "头像" before opening the picker.
        String phone = ((MyApplication) context.getApplicationContext()).getPhone();
        if ("头像".equals(phone)) {
            //头像
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                uploadPhoto(event.selected.get(0).replace("file:", ""));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An area code of "密码" (set by the password save) forces a return to login. The area code
        // is cleared first, and this fragment's activity is finished so Back can't return to it.
        String email = ((MyApplication) context.getApplicationContext()).getAreaCode();
        if ("密码".equals(email)) {
            ((MyApplication) context.getApplicationContext()).setAreaCode(null);
            openActivity(LoginActivity.class);
            getActivity().finish();
        }
        // onResume runs on every return to this screen, and EventBus throws if a subscriber
        // registers twice. The check keeps to a single registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on every resume. CertificationStatusListener handles the result.
        loadCertificationStatus();
    }

    /**
     * Asks for the camera permission. The dialog opens and the marker is set only in the granted
     * callback, so if permission is refused nothing changes.
     */
    private void requestAvatarPermission() {
        PermissionHelper.create2().requestPermission(context, PermissionNames.cameraPermission(), new GrantedCallback() {
            @Override
            public void onSucess() {
                //我的头像
                ((MyApplication) context.getApplicationContext()).setPhone("头像");
                showOptionsDialog();
            }
        });
    }

    /*注销账号的点击事件*/
    private void confirmLogoutAccount() {
        // deleteUser runs only when the user confirms the dialog.
        DialogUtils.getInstance().getMessage(context, "果信通", "确定要注销账号吗？", new ClickListener() {
            @Override
            public void onClick() {
                deleteUser();
            }
        });
    }

    /*退出登录*/
    private void logout() {
        // The "session" preference is cleared before the request is sent, so the local session is
        // gone even when the server call fails. On success the area code is reset and login opens
        // with this activity finished. On error only the loading dialog closes, and the user stays
        // here.
        PrefsUtils.clear("session");
        LoadingUtils.show(context, "正在退出，请稍候……");
        ExitRequester.create().post("a/logout", new ExitRequester.ExitListener() {
            @Override
            public void onSuccess(String body) {
                LoadingUtils.dismis();
                //回到登陆页面
                ((MyApplication) context.getApplicationContext()).setAreaCode(null);
                openActivity(LoginActivity.class);
                getActivity().finish();
            }

            @Override
            public void onError(String error) {
                LoadingUtils.dismis();
            }
        });
    }

    /*系统退出提示*/
    private void showExitDialog() {
        // On confirm, clears the cached photo URL, the phone marker and the email, then calls
        // logout.
        DialogUtils.getInstance().getMessage(context, "果信通", "确定要退出当前系统吗？", new ClickListener() {
            @Override
            public void onClick() {
                ((MyApplication) context.getApplicationContext()).setPhotoUrl(null);
                ((MyApplication) context.getApplicationContext()).setPhone("");
                ((MyApplication) context.getApplicationContext()).setEmail("");
                logout();
            }
        });
    }

    /*基本信息*/
    private void loadUserInfo() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map. UserInfoListener handles the response.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/userInfo", map, UserDataBean.class, new UserInfoListener(this));
    }

    private void loadMyCount() {
        Map<String, String> map = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/myCount", map, CountBean.class, new CountListener(this));
    }

    /*检测当前实名认证用户类型*/
    private void loadCurrentUserId() {
        Map<String, String> map = new HashMap<>();
        // AuthTypeListener decides from the returned user type which certification screen opens.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getCurrentUserId", map, UserTypeBean.class, new AuthTypeListener(this));
    }

    /*头像选择*/
    private DialogInterface.OnClickListener optionsClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Index i is the row tapped in showOptionsDialog's list, following the options order.
            switch (i) {
                case 0:
                    //拍照/从相册中选择
                    if (photoPaths != null) {
                        // Empties the earlier selection, so the picker starts with nothing
                        // selected.
                        photoPaths.clear();
                    }
                    ImagePickerHelper.openImagePicker(context, 1, true, photoPaths);
                    break;
                case 1:
                    //取消
                    dialogInterface.dismiss();
                    break;
            }
        }
    };

    /**
     * Created in initListener when still null.
     */
    private ListView optionsList = null;

    /**
     * Builds a new AlertDialog on each call, backed by the shared optionsAdapter. A tap on a row
     * goes to optionsClickListener.
     */
    private void showOptionsDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setAdapter(optionsAdapter, optionsClickListener);
        builder.show();
    }

    /*头像上传*/
    private void uploadPhoto(String path) {
        // First step of two: the file is uploaded under the "photo" field, the JSON response is
        // parsed into HeadBean, and its path goes to updateUserPhoto. Only the success callback is
        // handled.
        SingleUploader.getInstance().upload(context, "a/uploadImg/upload", path, "photo", new UpFileListener() {
            @Override
            public void Success(String response) {
                //头像审核
                updateUserPhoto(JsonUtils.GsonToBean(response, HeadBean.class).path);
            }
        });
    }

    /*个人头像上传*/
    private void updateUserPhoto(String path) {
        Map<String, String> map = new HashMap<>();
        map.put("photo", path);
        // The server must answer with status "t" before the view and the cached URL change. The
        // image URL is read from getCode_status. Any other status leaves both as they were.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/updateUserPhoto", map, LoginBean.class, new OkGoListener<LoginBean>() {
            @Override
            public void onResponse(LoginBean tLoginBean) {
                String status = tLoginBean.getStatus();
                if ("t".equals(status)) {
                    Glide.with(activity).load(tLoginBean.getCode_status()).into(iv_head);
                    ((MyApplication) context.getApplicationContext()).setPhotoUrl(tLoginBean.getCode_status());
                    //修改成功
                }
            }
        });
    }

    /*加载认证状态*/
    private void loadCertificationStatus() {
        Map<String, String> map = new HashMap<>();
        // The response goes to CertificationStatusListener.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/user/isPhoto", map, CertificationBean.class, new CertificationStatusListener(this));
    }

    /**
     * Runs the same logout request and navigation as logout, but does not clear the "session"
     * preference first.
     */
    private void switchAccount() {
        LoadingUtils.show(context, "正在更换账号，请稍候……");
        ExitRequester.create().post("a/logout", new ExitRequester.ExitListener() {
            @Override
            public void onSuccess(String body) {
                LoadingUtils.dismis();
                ((MyApplication) context.getApplicationContext()).setAreaCode(null);
                openActivity(LoginActivity.class);
                getActivity().finish();
            }

            @Override
            public void onError(String error) {
                LoadingUtils.dismis();
            }
        });
    }


    private void deleteUser() {
        LoadingUtils.show(context, "正在注销，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        // On status "t", logout runs and shows its own loading dialog. Any other status, or a
        // failure, only closes this dialog, and the user stays signed in.
        BigDataRequestLite.newInstance().postApple("a/sys/user/deleteUser", map, SaveBean.class, new OkGoListener<SaveBean>() {
            @Override
            public void onResponse(SaveBean tSaveBean) {
                if ("t".equals(tSaveBean.getStatus())) {
                    logout();
                } else {
                    LoadingUtils.dismis();
                }
            }

            @Override
            public void onFailure(String error) {
                LoadingUtils.dismis();
            }
        });
    }


    /**
     * * //Activity之间跳转 (本页面)
     */
    private void openActivity(Class<? extends Activity> cls) {
        // The "id" extra is null if setUserId has not run yet.
        Intent intent = new Intent(context, cls);
        intent.putExtra("id", userId);
        startActivity(intent);
        // Uses the same custom transition for every screen opened from here.
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static void setUserId(PersonFragment fragment, String userId) {
        fragment.userId = userId;
    }

    public static ArrayList<String> getSelectedPhotos(PersonFragment fragment) {
        return fragment.photoPaths;
    }

    /**
     * Despite the name, this does not only store the path. It calls updateUserPhoto, which sends
     * the update request and changes the avatar on success.
     */
    public static void setPhotoPath(PersonFragment fragment, String path) {
        fragment.updateUserPhoto(path);
    }

    public static TextView getCommentCountView(PersonFragment fragment) {
        return fragment.tv_pl;
    }

    public static TextView getPraiseCountView(PersonFragment fragment) {
        return fragment.tv_dz;
    }

    public static TextView getFriendsCountView(PersonFragment fragment) {
        return fragment.tv_friend;
    }

    /**
     * Does the same as the granted callback in requestAvatarPermission: it sets the avatar marker
     * and opens the options dialog.
     */
    public static void onGranted(PersonFragment fragment) {
        ((MyApplication) fragment.context.getApplicationContext()).setPhone("头像");
        fragment.showOptionsDialog();
    }

    public static List<String> getContents(PersonFragment fragment) {
        return fragment.options;
    }

    public static ImageView getHeadView(PersonFragment fragment) {
        return fragment.iv_head;
    }

    public static TextView getNameView(PersonFragment fragment) {
        return fragment.tv_name;
    }

    public static TextView getCertifyStatusView(PersonFragment fragment) {
        return fragment.tv_certify;
    }

    /**
     * Delegates to the private openActivity, so the "id" extra and the transition stay the same.
     */
    public static void openActivity(PersonFragment fragment, Class<? extends Activity> cls) {
        fragment.openActivity(cls);
    }
}
