/*
 * Handles a CompanyBean response by copying the company's fields from data onto the owning
 * MainTabFragment and then asking it to resolve the area name. Count and capital values are turned
 * into text with + "". The nested area, rating and businessnature objects are null-checked, and
 * when one is absent the matching owner field keeps its earlier value. A false status changes
 * nothing and triggers no lookup.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.CompanyBean;

public class CompanyInfoListener extends OkGoListener {

    public final MainTabFragment owner;

    public CompanyInfoListener(MainTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        CompanyBean object = (CompanyBean) response;
        if (object.status) {
            if (object.data.area != null) {
                // Without an area, districtIds stays at whatever the owner held before, and that
                // value is what loadAreaName receives below.
                owner.districtIds=object.data.area.id;
            }
            // 企业全称
            owner.companyName=object.data.enterpriseName;
            // 企业简称
            owner.easyName=object.data.abbreviation;
            // 企业地址
            owner.address=object.data.address;
            // 企业星级
            if (object.data.rating != null) {
                owner.star=object.data.rating.label;
            }
            // 业务性质
            if (object.data.businessnature != null) {
                owner.nature=object.data.businessnature.label;
            }
            // 企业品牌
            owner.brand=object.data.brand;
            // 企业员工人数
            owner.staff=object.data.staffNum + "";
            // 企业技术人数
            owner.technical=object.data.technicalNumber + "";
            // 企业邮编
            owner.code=object.data.zipCode;
            // 法人姓名
            owner.name=object.data.legalPerson;
            // 联系方式
            owner.mobile=object.data.phone;
            // 企业网址
            owner.website=object.data.website;
            // 注册资本
            owner.money=object.data.registeredCapital + "";
            // 注册时间
            owner.date=object.data.registeredDate;
            // 企业微信号
            owner.wechat=object.data.wechatNumber;
            // 营业执照编号
            owner.licenseNo=object.data.businessLicenseNo;
            // 有效期限
            owner.year=object.data.expiryDate;
            // 企业简介
            owner.content=object.data.introduct;
            // 企业基本信息id
            owner.message=object.data.id;

            // Runs after every field is stored, so the area lookup uses the districtIds set above.
            owner.loadAreaName(owner.districtIds);
        }
    }
}
