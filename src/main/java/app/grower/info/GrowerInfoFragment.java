/*
 * Shows and saves a grower's details: initView reads userId and userType from the activity intent,
 * and initData loads the record, which GrowerInfoListener writes into the fields. Three yes/no
 * popups set the insurance, subsidy and cooperative rows. Tapping a photo stores a tag string in
 * MyApplication and opens the image picker. The picker result comes back over EventBus to onEvent,
 * which uses that tag to choose which photo to upload. Upload listeners write the server paths
 * back into the path fields, and submitForm checks the inputs before submitGrowerInfo posts
 * everything along with those paths.
 */
package app.grower.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.GrowerBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;
import app.address.ViewInflater;
import app.fragment.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GrowerInfoFragment extends BaseFragment implements View.OnClickListener{

    //基本信息
    public EditText nameEdit;
    //其他信息
    public EditText monthCostEdit;
    public EditText orchardAreaEdit;
    public EditText leasedAreaEdit;
    //保险补贴信息
    public TextView insuranceText;
    public RelativeLayout insuranceLayout;
    public EditText insuranceEdit;
    public TextView subsidyText;
    public RelativeLayout subsidyLayout;
    public EditText subsidyEdit;
    public TextView cooperationText;
    public RelativeLayout cooperationLayout;
    public EditText cooperationEdit;
    //证件照片信息
    public ImageView landPhotoView;
    public TextView landPhotoLabel;
    public ImageView homesteadPhotoView;
    public TextView homesteadPhotoLabel;
    public ImageView forestPhotoView;
    public TextView forestPhotoLabel;
    //保存按钮
    public Button saveButton;
    //保险金额布局
    public LinearLayout insuranceContainer;
    //补贴金额布局
    public LinearLayout subsidyContainer;
    /**
     * The same list is passed to each of the three image-picker calls.
     */
    public ArrayList<String> mSelect = new ArrayList<>();
    public String userId;
    public String userType;
    public LinearLayout nhLayout;
    /**
     * The three popups share these options, and each select listener compares the picked item with
     * "有" to decide whether its amount layout is shown.
     */
    public String[] list = {"有", "无"};
    //宅基地地址
    public String homesteadPhotoPath = "";
    public String landPhotoPath = "";
    public String forestPhotoPath = "";
    /**
     * Stays null until the load response sets it, and is sent as "id" when saving.
     */
    public String growerId;
    @Override
    public void initData() {
        Map<String,String> map = new HashMap<>();
        map.put("userInfo.id",userId);
        map.put("type",userType);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/farmerInfoForm", map, GrowerBean.class, new GrowerInfoListener(this));
    }

    @Override
    public void initListener() {
        saveButton.setOnClickListener(this);
        insuranceLayout.setOnClickListener(this);
        subsidyLayout.setOnClickListener(this);
        cooperationLayout.setOnClickListener(this);
        landPhotoView.setOnClickListener(this);
        homesteadPhotoView.setOnClickListener(this);
        forestPhotoView.setOnClickListener(this);
        // Tapping the name box only turns its cursor back on (see onClick); the field is editable
        // either way.
        nameEdit.setOnClickListener(this);
    }

    @Override
    public View initView() {

        View inflate = ViewInflater.inflate( R.layout.fragment_growerssage);
        saveButton = (Button) inflate.findViewById(R.id.bt_save);
        // Runs before the other lookups, so the save button's visibility is settled as soon as the
        // view is built.
        SessionRoleUtils.hideIfNotCaiji(saveButton);
        nameEdit = inflate.findViewById(R.id.et_name);
        monthCostEdit = inflate.findViewById(R.id.et_money);
        orchardAreaEdit = inflate.findViewById(R.id.et_ggarea);
        leasedAreaEdit = inflate.findViewById(R.id.et_zzarea);
        insuranceText = inflate.findViewById(R.id.tv_nybx);
        insuranceLayout = inflate.findViewById(R.id.rl_nybx);
        insuranceEdit = inflate.findViewById(R.id.et_bxmoney);
        subsidyText = inflate.findViewById(R.id.tv_nybt);
        subsidyLayout = inflate.findViewById(R.id.rl_nybt);
        subsidyEdit = inflate.findViewById(R.id.et_btmoney);
        cooperationText = inflate.findViewById(R.id.tv_xnh);
        cooperationLayout = inflate.findViewById(R.id.rl_xnh);
        cooperationEdit = inflate.findViewById(R.id.et_xnhmoney);
        landPhotoView = inflate.findViewById(R.id.iv_tdqqz);
        landPhotoLabel = inflate.findViewById(R.id.tv_tdqqz);
        homesteadPhotoView = inflate.findViewById(R.id.iv_zjdz);
        homesteadPhotoLabel = inflate.findViewById(R.id.tv_zjdz);
        forestPhotoView = inflate.findViewById(R.id.iv_lqz);
        forestPhotoLabel = inflate.findViewById(R.id.tv_lqz);
        insuranceContainer = inflate.findViewById(R.id.ll_bx);
        subsidyContainer = inflate.findViewById(R.id.ll_bt);
        nhLayout = inflate.findViewById(R.id.ll_nh);
        // The cursor stays hidden until the user taps the field.
        nameEdit.setCursorVisible(false);
        // The money input helper is applied to all six numeric boxes, including the two area
        // fields.
        MoneyInputUtils.getMoney(monthCostEdit);
        MoneyInputUtils.getMoney(orchardAreaEdit);
        MoneyInputUtils.getMoney(leasedAreaEdit);
        MoneyInputUtils.getMoney(insuranceEdit);
        MoneyInputUtils.getMoney(subsidyEdit);
        MoneyInputUtils.getMoney(cooperationEdit);
        // getStringExtra returns null when the extra is missing, and initData then sends that null
        // as the id and type.
        userId = getActivity().getIntent().getStringExtra("userId");
        userType = getActivity().getIntent().getStringExtra("userType");
        return inflate;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each photo case first stores its tag in the application object and then opens the
            // picker for a single image. onEvent later reads the tag back, so the tag must be set
            // before the picker result arrives.
            case R.id.iv_tdqqz:
                //上传土地确权照片
                ((MyApplication) context.getApplicationContext()).setAvatar("土地确权");
                ImagePickerHelper.openImagePicker(context, 1, false, mSelect);
                break;
            case R.id.iv_zjdz:
                //上传宅基地照片
                ((MyApplication) context.getApplicationContext()).setAvatar("宅基地");
                ImagePickerHelper.openImagePicker(context, 1, false, mSelect);
                break;
            case R.id.iv_lqz:
                //上传林权照片
                ((MyApplication) context.getApplicationContext()).setAvatar("林权");
                ImagePickerHelper.openImagePicker(context, 1, false, mSelect);
                break;
            case R.id.bt_save:
                //提交数据
                submitForm();
                break;
                //农业保险
            case R.id.rl_nybx:
                showInsurancePicker();
                break;
                //农业补贴
            case R.id.rl_nybt:
                showSubsidyPicker();
                break;
                //新农合
            case R.id.rl_xnh:
                showCooperationPicker();
                break;
            // This is the only place the cursor hidden in initView is shown again.
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
        }
    }

    public final void showCooperationPicker() {
        PopupUtils.getInstance().getData(context, "新农合", list, new CooperativeSelectListener(this));
    }

    public final void showSubsidyPicker() {
        PopupUtils.getInstance().getData(context, "农业补贴", list, new SubsidySelectListener(this));
    }


    public final void showInsurancePicker() {
        PopupUtils.getInstance().getData(context, "农业保险", list, new InsuranceSelectListener(this));
    }

    /**
     * Runs the checks in screen order and stops at the first failure with a toast. For example, an
     * empty monthly cost stops the save before the area fields are read. The value sent as
     * "cooperation" comes from nameEdit.
     */
    public final void submitForm() {
        String cooperation = nameEdit.getText().toString().trim();
        //输入公共信息
        String monthCost = monthCostEdit.getText().toString().trim();
        if(TextUtils.isEmpty(monthCost)){
            ToastUtils.show(context,"家庭月均费用不能为空!");
            return;
        }
        // Only these four literal spellings count as zero. "0.00" is rejected, while "0.5" and
        // "00" get past this check.
        if(monthCost.equals("0")||
                monthCost.equals("0.")||
                monthCost.equals("0.0")||
                monthCost.equals("0.00")){
            ToastUtils.show(context,"家庭月均费用不符合实际!");
            return;
        }
        String totalArea = orchardAreaEdit.getText().toString().trim();
        if(TextUtils.isEmpty(totalArea)){
            ToastUtils.show(context,"果园总面积不能为空!");
            return;
        }
        if(totalArea.equals("0")||
                totalArea.equals("0.")||
                totalArea.equals("0.0")||
                totalArea.equals("0.00")){
            ToastUtils.show(context,"果园总面积不符合实际!");
            return;
        }

        // Rented area is only checked for emptiness, so "0" is accepted here.
        String rentedArea = leasedAreaEdit.getText().toString().trim();
        if(TextUtils.isEmpty(rentedArea)){
            ToastUtils.show(context,"租种总面积不能为空!");
            return;
        }
        String aInsuranceo = insuranceText.getText().toString().trim();
        String aInsurance = insuranceEdit.getText().toString().trim();
        // Each amount is required even when its popup is set to "无" and its layout is hidden.
        if(TextUtils.isEmpty(aInsurance)){
            ToastUtils.show(context,"保险金额不能为空!");
            return;
        }
        String aSubsidieso = subsidyText.getText().toString().trim();
        String aSubsidies = subsidyEdit.getText().toString().trim();
        if(TextUtils.isEmpty(aSubsidies)){
            ToastUtils.show(context,"补贴金额不能为空!");
            return;
        }

        String ncmso = cooperationText.getText().toString().trim();
        String ncms = cooperationEdit.getText().toString().trim();
        if(TextUtils.isEmpty(ncms)){
            ToastUtils.show(context,"农合金额不能为空!");
            return;
        }
        // By this point every value has passed its check. The picker texts (the o-suffixed values)
        // are not checked and may be empty.
        submitGrowerInfo(cooperation,monthCost,totalArea,rentedArea,aInsuranceo,aInsurance,aSubsidieso,aSubsidies,ncmso,ncms);


    }

    /**
     * Sends the photo paths as they stand right now. If an upload has not finished, the previous
     * path, or the loaded or empty one, is what gets posted.
     */
    public final void submitGrowerInfo(String cooperation, String monthCost, String totalArea, String rentedArea, String aInsuranceo, String aInsurance, String aSubsidieso, String aSubsidies, String ncmso, String ncms) {
        Map<String, String> map = new HashMap<>();
        //农户信息id
        map.put("id", growerId);
        //用户id
        map.put("userInfo.id", userId);
        //宅基地
        map.put("zhPhoto", homesteadPhotoPath);
        //土地确权
        map.put("tdPhoto", landPhotoPath);
        //林权
        map.put("lPhoto", forestPhotoPath);
        //合作社
        map.put("cooperation", cooperation);
        //家庭月均费用（元）
        map.put("monthCost", monthCost);
        //果园总面积（亩）
        map.put("totalArea", totalArea);
        //租赁总面积（亩）
        map.put("rentedArea", rentedArea);
        //农业保险
        map.put("aInsuranceo", aInsuranceo);
        //农业保险:金额
        map.put("aInsurance", aInsurance);
        //农补
        map.put("aSubsidieso", aSubsidieso);
        //农补金额
        map.put("aSubsidies", aSubsidies);
        //新农合保险:
        map.put("ncmso", ncmso);
        //新农合保险:金额
        map.put("ncms", ncms);
        //保存基本信息
        LoadingUtils.show(context, "数据保存中，请稍候……");
        // SaveResultListener reports the outcome with a toast.
        BigDataRequest.newInstance().postApple("a/farmerInfo/save", map, SaveBean.class, new SaveResultListener(this));


    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onResume, so events stop arriving once the fragment is
        // gone.
        super.onDestroy();
        //解绑订阅事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    //接收图片选择结果
    @Subscribe
    public void onEvent(IPickerEvent event) {
        //IPickerEvent 接收传递过来的图片选择数据
        if ("土地确权".equals(((MyApplication) context.getApplicationContext()).getAvatar())) {
            // Uses only the first selected image and removes every "file:" in its path. An empty
            // result is ignored, which leaves the photo and its stored path unchanged.
            if(!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))){
                String text = event.selected.get(0).replace("file:", "");
                // The local image is shown at once; the stored path changes only when the upload
                // listener gets its response.
                landPhotoView.setImageBitmap(BitmapUtils.decodeFile(text, landPhotoView));
                landPhotoLabel.setVisibility(View.INVISIBLE);
                uploadLandPhoto(text);
            }
        } else if ("宅基地".equals(((MyApplication) context.getApplicationContext()).getAvatar())) {
            if(!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))){
                String text = event.selected.get(0).replace("file:", "");
                homesteadPhotoView.setImageBitmap(BitmapUtils.decodeFile(text, homesteadPhotoView));
                homesteadPhotoLabel.setVisibility(View.INVISIBLE);
                uploadHomesteadPhoto(text);
            }
        } else if ("林权".equals(((MyApplication) context.getApplicationContext()).getAvatar())) {
            if(!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))){
                String text = event.selected.get(0).replace("file:", "");
                forestPhotoView.setImageBitmap(BitmapUtils.decodeFile(text, forestPhotoView));
                forestPhotoLabel.setVisibility(View.INVISIBLE);
                uploadForestPhoto(text);
            }
        }
    }

    public final void uploadForestPhoto(String photoPath) {
        // All three uploads use the same endpoint and form field and differ only in which listener
        // receives the returned path.
        SingleUploader.getInstance().upload(context, "a/uploadImg/upload", photoPath, "photoes", new ForestPhotoUploadListener(this));
    }



    public final void uploadLandPhoto(String photoPath) {
        SingleUploader.getInstance().upload(context, "a/uploadImg/upload", photoPath, "photoes", new LandPhotoUploadListener(this));
    }

    public final void uploadHomesteadPhoto(String photoPath) {

        SingleUploader.getInstance().upload(context, "a/uploadImg/upload", photoPath, "photoes", new HomesteadPhotoUploadListener(this));
    }

    //绑定订阅，接收数据
    @Override
    public void onResume() {
        super.onResume();
        // The check keeps repeated onResume calls from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
