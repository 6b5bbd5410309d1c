/*
 * Holds one shop's details under data, beside a status flag. Every detail is kept as a string,
 * including counts, sizes and dates, so callers parse any number themselves.
 */
package com.melvoto.guoxintong.bean;

public class ShopBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String acreage;
        /**
         * The address is reduced to an id; the readable address is in detailAddress.
         */
        public AddressBean address;
        public String businessLicenseNo;
        public String detailAddress;
        public String empNum;
        public String expiryDate;
        public String legalName;
        public String legalPhone;
        public String linkNum;
        public String mainFruit;
        public String postalcode;
        public String registeredCapital;
        public String registrationDate;
        public String remarks;
        public String shopName;
        public String shopPhoto;
        public String shortName;
        public String website;
        public String wechatNumber;

        public static class AddressBean {
            public String id;
        }
    }
}
