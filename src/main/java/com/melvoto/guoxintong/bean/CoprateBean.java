/*
 * A status flag and one record under data; every scalar field is a String, so any arithmetic or
 * numeric comparison needs parsing first.
 */
package com.melvoto.guoxintong.bean;

public class CoprateBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String annualSales;
        public String annualSalesAmount;
        public String authenticationNum;
        public String buildingTime;
        public String chosenTime;
        /**
         * Links to a company only by id; no other company fields are carried.
         */
        public CompanyInfoBean companyInfo;
        public String electronicCommerce;
        public String haveStorage;
        public String id;
        public String isChosen;
        public String isEquipment;
        public String isRegistered;
        public String isTwoBonus;
        public String logo;
        public String memberNum;
        public String memberShip;
        public String ownBaseArea;
        public String platformInfo;
        public String registrationTime;
        public String remarks;
        /**
         * selfRatingGrade, serviceClassify, trademarkType and varietyClassify are each a wrapper
         * with one value string, so reading a grade means reading selfRatingGrade.value after
         * checking that the wrapper is not null.
         */
        public SelfRatingGradeBean selfRatingGrade;
        public ServiceClassifyBean serviceClassify;
        public String storageCapacity;
        public String totalArea;
        public String trademarkName;
        public TrademarkTypeBean trademarkType;
        public VarietyClassifyBean varietyClassify;

        public static class CompanyInfoBean {
            public String id;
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

        public static class VarietyClassifyBean {
            public String value;
        }
    }
}
