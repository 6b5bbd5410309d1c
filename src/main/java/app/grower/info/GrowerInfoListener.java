/*
 * Receives the grower record requested by initData and copies it into the fragment's text fields,
 * growerId and photo paths. Nothing changes unless status is true and data is non-null. Only the
 * popup labels are filled; whether the amount layouts show is still decided by the select
 * listeners. Photo paths are stored even when empty, but an image is loaded and its placeholder
 * label hidden only when a path is non-empty.
 */
package app.grower.info;

import android.text.TextUtils;
import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.bean.GrowerBean;

public class GrowerInfoListener extends OkGoListener {

    public final GrowerInfoFragment fragment;

    public GrowerInfoListener(GrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        GrowerBean bean = (GrowerBean) response;
        // A failed status or a missing data object leaves the form empty, and growerId stays null,
        // so a later save posts a null id.
        if(bean.status){
            if(bean.data!=null){
                //农户信息id赋值
                fragment.growerId = bean.data.id;
                //合作社赋值
                String cooperation = bean.data.cooperation;
                // The cooperation value goes into nameEdit, which is the same box submitForm reads
                // back as "cooperation".
                fragment.nameEdit.setText(cooperation
                );
                //家庭月均费用（元）
                String monthCost = bean.data.monthCost;
                // Set without appending "", so a null field leaves the box empty rather than
                // showing the text "null"; the same applies to the other amount fields below.
                fragment.monthCostEdit.setText(monthCost);

                //果园总面积（亩）
                String totalArea = bean.data.totalArea;
                fragment.orchardAreaEdit.setText(totalArea);
                //租赁总面积（亩）
                String rentedArea = bean.data.rentedArea;
                fragment.leasedAreaEdit.setText(rentedArea);
                //农业保险
                String aInsuranceo = bean.data.aInsuranceo;
                fragment.insuranceText.setText(aInsuranceo);

                String aInsurance = bean.data.aInsurance;
                fragment.insuranceEdit.setText(aInsurance);
                //农业补贴
                String aSubsidieso = bean.data.aSubsidieso;
                fragment.subsidyText.setText(aSubsidieso);

                String aSubsidies = bean.data.aSubsidies;
                fragment.subsidyEdit.setText(aSubsidies);
                //新农合保险:
                String ncmso = bean.data.ncmso;
                fragment.cooperationText.setText(ncmso);
                //新农合保险:金额
                String ncms = bean.data.ncms;
                fragment.cooperationEdit.setText(ncms);
                //土地确权
                fragment.landPhotoPath = bean.data.tdPhoto;
                if(!TextUtils.isEmpty(fragment.landPhotoPath)){
                    fragment.landPhotoLabel.setVisibility(View.INVISIBLE);
                    // The server path is handed straight to the image loader; the label is hidden
                    // so it does not cover the picture.
                    GlideUtils.showImage(fragment.context,fragment.landPhotoPath,fragment.landPhotoView);
                }
                //宅基地
                fragment.homesteadPhotoPath = bean.data.zhPhoto;
                if(!TextUtils.isEmpty(fragment.homesteadPhotoPath)){
                    fragment.homesteadPhotoLabel.setVisibility(View.INVISIBLE);
                    GlideUtils.showImage(fragment.context,fragment.homesteadPhotoPath,fragment.homesteadPhotoView);
                }
                //林权
                fragment.forestPhotoPath = bean.data.lPhoto;
                if(!TextUtils.isEmpty(fragment.forestPhotoPath)){
                    fragment.forestPhotoLabel.setVisibility(View.INVISIBLE);
                    GlideUtils.showImage(fragment.context,fragment.forestPhotoPath,fragment.forestPhotoView);
                }
            }
        }

    }
}
