/*
 * Holds a count and a list of detailed entries. Most entry fields are strings, including isChosen,
 * isEquipment, isRegistered, isTwoBonus and haveStorage, so callers compare text rather than
 * booleans. Seven nested objects carry one field each: area remarks, companyInfo enterpriseName,
 * userInfo id, and a value for selfRatingGrade, serviceClassify, trademarkType and
 * varietyClassify.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class LormeviaBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String annualSales;
        public String annualSalesAmount;
        public AreaBean area;
        /**
         * authenticationNum, memberNum and memberShip are ints, so a value that was never set
         * reads 0, the same as a real zero.
         */
        public int authenticationNum;
        public String buildingTime;
        public String chosenTime;
        public CompanyInfoBean companyInfo;
        public String electronicCommerce;
        public String haveStorage;
        public String id;
        public String isChosen;
        public String isEquipment;
        public String isRegistered;
        public String isTwoBonus;
        public String logo;
        public int memberNum;
        public int memberShip;
        public String ownBaseArea;
        public String platformInfo;
        public String registrationTime;
        public String remarks;
        public SelfRatingGradeBean selfRatingGrade;
        public ServiceClassifyBean serviceClassify;
        public String storageCapacity;
        public String totalArea;
        public String trademarkName;
        public TrademarkTypeBean trademarkType;
        public UserInfoBean userInfo;
        public VarietyClassifyBean varietyClassify;

        public static class AreaBean {
            public String remarks;
        }

        public static class CompanyInfoBean {
            public String enterpriseName;
        }

        public static class SelfRatingGradeBean {
            public String value;
        }

        public static class ServiceClassifyBean {
            public String value;
        }

        public static class TrademarkTypeBean {
            public String value;
        }

        public static class UserInfoBean {
            public String id;
        }

        public static class VarietyClassifyBean {
            public String value;
        }
    }
}
