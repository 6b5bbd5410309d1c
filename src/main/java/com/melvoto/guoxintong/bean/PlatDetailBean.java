/*
 * Holds a status flag and a data object that wraps one dto record with acreage, capacity,
 * detailAddress, introduction and photo strings. Four nested objects carry the area name, the
 * company enterpriseName, the storageType value, and the user's mobile and name.
 */
package com.melvoto.guoxintong.bean;

public class PlatDetailBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        /**
         * Every detail field is reached through data.dto, and either level may be null if never
         * set.
         */
        public DtoBean dto;

        public static class DtoBean {
            public String acreage;
            public AreaBean area;
            public String capacity;
            public CompanyInfoBean companyInfo;
            public String detailAddress;
            public String introduction;
            public String photo;
            public StorageTypeBean storageType;
            public UserInfoBean userInfo;

            public static class AreaBean {
                public String name;
            }

            public static class CompanyInfoBean {
                public String enterpriseName;
            }

            public static class StorageTypeBean {
                public String value;
            }

            public static class UserInfoBean {
                public String mobile;
                public String name;
            }
        }
    }
}
