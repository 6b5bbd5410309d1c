/*
 * A status flag and one company record under data; all its scalar fields are strings, and it also
 * holds nested area, business-nature and rating objects.
 */
package com.melvoto.guoxintong.bean;

public class CompanyBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String abbreviation;
        public String address;
        /**
         * Here area carries only an id, and business nature and rating expose a label rather than
         * the value used by BodyBean's rating.
         */
        public AreaBean area;
        public String brand;
        public String businessLicenseNo;
        public BusinessnatureBean businessnature;
        public String enterpriseName;
        public String expiryDate;
        public String id;
        public String introduct;
        public String legalPerson;
        public String phone;
        public RatingBean rating;
        public String registeredCapital;
        public String registeredDate;
        public String staffNum;
        public String technicalNumber;
        public String website;
        public String wechatNumber;
        public String zipCode;

        public static class AreaBean {
            public String id;
        }

        public static class BusinessnatureBean {
            public String label;
        }

        public static class RatingBean {
            public String label;
        }
    }
}
