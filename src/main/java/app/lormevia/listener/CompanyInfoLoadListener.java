/*
 * Fills the AddCoprateActivity edit form from a server response. Once the response reports
 * success, it stores the record and company ids on the activity and copies each data field into
 * its matching text or edit view. It also loads the logo image and ticks the fruit-variety and
 * service checkboxes named in comma-separated lists. Every write goes through the activity's
 * static accessors, so the activity owns all the views and ids. The logo URL stored here is the
 * same one UploadLogoListener later replaces after an upload.
 */
package app.lormevia.listener;

import android.text.TextUtils;
import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.activity.coperativactivity.AddCoprateActivity;
import com.melvoto.guoxintong.bean.CoprateBean;

/*
  加载合作社信息修改页面
 */
public class CompanyInfoLoadListener extends OkGoListener {
    /**
     * Activity whose views and stored ids this listener fills; set once in the constructor.
     */
    public final AddCoprateActivity activity;

    public CompanyInfoLoadListener(AddCoprateActivity coprateActivity) {
        activity = coprateActivity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request was made to parse into CoprateBean; any other type throws
        // ClassCastException.
        CoprateBean bean = (CoprateBean) response;
        // When status is false nothing on the form changes, and no message is shown.
        if (bean.status) {
            // The company id is only set when companyInfo is present, so a response without it
            // leaves any earlier company id on the activity as it was.
            if (bean.data.companyInfo != null) {
                AddCoprateActivity.setCompanyId(activity, bean.data.companyInfo.id);
            }
            AddCoprateActivity.setRecordId(activity, bean.data.id);
            // Appending an empty string turns the value, whatever its type, into text for the edit
            // view; the same idiom is used for the other numeric fields below.
            String memberNum = bean.data.memberNum + "";//基地合作社总人数
            AddCoprateActivity.getMemberNumEdit(activity).setText(memberNum);
            String memberShip = bean.data.memberShip + "";//果农社员
            AddCoprateActivity.getMemberShipEdit(activity).setText(memberShip);
            String isChosen = bean.data.isChosen;//是否入选
            AddCoprateActivity.getBqhzsText(activity).setText(isChosen);
            String chosenTime = bean.data.chosenTime;//入选日期
            AddCoprateActivity.getRxrqText(activity).setText(chosenTime);
            String isTwoBonus = bean.data.isTwoBonus;//果农是否分红
            AddCoprateActivity.getFhText(activity).setText(isTwoBonus);
            String ownBaseArea = bean.data.ownBaseArea + "";//自有基地面积
            AddCoprateActivity.getJdmjEdit(activity).setText(ownBaseArea);
            String totalArea = bean.data.totalArea + "";//总面积
            AddCoprateActivity.getZmjEdit(activity).setText(totalArea);
            CoprateBean.DataBean.SelfRatingGradeBean gradeBean = bean.data.selfRatingGrade;//自评等级
            // Grade, trademark type, variety and service classifications arrive as nested objects;
            // each is read only when present, otherwise its view keeps its current text.
            if (gradeBean != null) {
                String rate = gradeBean.value;
                AddCoprateActivity.getRateText(activity).setText(rate);
            }
            String isRegistered = bean.data.isRegistered;//是否注册商标
            AddCoprateActivity.getSbText(activity).setText(isRegistered);
            String trademarkName = bean.data.trademarkName;//商标名称
            AddCoprateActivity.getBrandNameEdit(activity).setText(trademarkName);
            String registrationTime = bean.data.registrationTime;//注册日期
            AddCoprateActivity.getZcrqText(activity).setText(registrationTime);
            // The URL is stored on the activity first and read back through getLogoUrl, so the
            // check and the image load both use the stored value.
            AddCoprateActivity.setLogoUrl(activity, bean.data.logo);//logo图片地址
            if (!TextUtils.isEmpty(AddCoprateActivity.getLogoUrl(activity))) {
                // INVISIBLE hides the message text but keeps its space in the layout; with no URL,
                // the image is not loaded and the message stays visible.
                AddCoprateActivity.getMessageText(activity).setVisibility(View.INVISIBLE);
                GlideUtils.showImage(activity, AddCoprateActivity.getLogoUrl(activity), AddCoprateActivity.getUploadImage(activity));
            }
            CoprateBean.DataBean.TrademarkTypeBean trademarkTypeBean = bean.data.trademarkType;//商标类型
            if (trademarkTypeBean != null) {
                String trademarkType = trademarkTypeBean.value;
                AddCoprateActivity.getBrandText(activity).setText(trademarkType);
            }
            if (bean.data.varietyClassify != null) {
                String varietyClassify = bean.data.varietyClassify.value;//品种分类
                if (!TextUtils.isEmpty(varietyClassify)) {
                    // Names are matched exactly after splitting on commas, with no trimming; for
                    // example 梨,苹果 ticks the boxes from getPearBox and getAppleBox, while an
                    // unlisted name or one with a leading space ticks nothing.
                    String[] types = varietyClassify.split(",");
                    for (int i = 0; i < types.length; i++) {
                        // Boxes are only ever set checked here, never cleared, so a box already
                        // checked before this response stays checked.
                        if (types[i].equals("苹果")) {
                            AddCoprateActivity.getAppleBox(activity).setChecked(true);
                        } else if (types[i].equals("梨")) {
                            AddCoprateActivity.getPearBox(activity).setChecked(true);
                        } else if (types[i].equals("猕猴桃")) {
                            AddCoprateActivity.getBerryBox(activity).setChecked(true);
                        } else if (types[i].equals("葡萄")) {
                            AddCoprateActivity.getGrapeBox(activity).setChecked(true);
                        } else if (types[i].equals("樱桃")) {
                            AddCoprateActivity.getCherryBox(activity).setChecked(true);
                        } else if (types[i].equals("桃")) {
                            AddCoprateActivity.getPeachBox(activity).setChecked(true);
                        } else if (types[i].equals("杏")) {
                            AddCoprateActivity.getApricotBox(activity).setChecked(true);
                        } else if (types[i].equals("石榴")) {
                            AddCoprateActivity.getGranadaBox(activity).setChecked(true);
                        } else if (types[i].equals("冬枣")) {
                            AddCoprateActivity.getReddatesBox(activity).setChecked(true);
                        }
                    }
                }
            }
            if (bean.data.serviceClassify != null) {
                String serviceClassify = bean.data.serviceClassify.value;//服务分类
                if (!TextUtils.isEmpty(serviceClassify)) {
                    // Same exact-match rule as the varieties: 信息服务,其他服务 ticks the boxes from
                    // getXxfwBox and getOtherBox, and other names are ignored.
                    String[] services = serviceClassify.split(",");
                    for (int i = 0; i < services.length; i++) {
                        if (services[i].equals("信息服务")) {
                            AddCoprateActivity.getXxfwBox(activity).setChecked(true);
                        } else if (services[i].equals("农资服务")) {
                            AddCoprateActivity.getNzfwBox(activity).setChecked(true);
                        } else if (services[i].equals("金融服务")) {
                            AddCoprateActivity.getJrfwBox(activity).setChecked(true);
                        } else if (services[i].equals("技术服务")) {
                            AddCoprateActivity.getJsfwBox(activity).setChecked(true);
                        } else if (services[i].equals("其他服务")) {
                            AddCoprateActivity.getOtherBox(activity).setChecked(true);
                        }
                    }
                }
            }
            // From here on, values are copied without presence checks, unlike the nested objects
            // above.
            String isEquipment = bean.data.isEquipment;//是否有设备
            AddCoprateActivity.getJsyText(activity).setText(isEquipment);
            String authenticationNum = bean.data.authenticationNum + "";//认证个数
            AddCoprateActivity.getRznumEdit(activity).setText(authenticationNum);
            String haveStorage = bean.data.haveStorage;//是否有仓储设施
            AddCoprateActivity.getCoolText(activity).setText(haveStorage);
            String storageCapacity = bean.data.storageCapacity;//仓储能力
            AddCoprateActivity.getCcnlEdit(activity).setText(storageCapacity);
            String buildingTime = bean.data.buildingTime;//建库日期
            AddCoprateActivity.getJkrqText(activity).setText(buildingTime);
            String electronicCommerce = bean.data.electronicCommerce;//电子商务
            AddCoprateActivity.getDzswText(activity).setText(electronicCommerce);
            String platformInfo = bean.data.platformInfo;//平台信息
            AddCoprateActivity.getPtxxText(activity).setText(platformInfo);
            // annualSales and annualSalesAmount are turned into text the same way as memberNum
            // above.
            String saleCount = bean.data.annualSales + "";//年度销量
            AddCoprateActivity.getXslEdit(activity).setText(saleCount);
            String annualSalesAmount = bean.data.annualSalesAmount + "";//年度销售额
            AddCoprateActivity.getXseEdit(activity).setText(annualSalesAmount);
            String remarks = bean.data.remarks;//备注
            AddCoprateActivity.getContentEdit(activity).setText(remarks);
        }
    }
}
