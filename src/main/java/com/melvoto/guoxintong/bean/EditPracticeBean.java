/*
 * Holds a status flag and one record. Its driveAge and serviceExp are ints, so they read 0 when
 * never set, while object and string fields read null.
 */
package com.melvoto.guoxintong.bean;

public class EditPracticeBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public int driveAge;
        public DrivingLicenseTypeBean drivingLicenseType;
        public String id;
        public String remark;
        public int serviceExp;
        public String serviceType;
        public UserInfoBean userInfo;

        public static class DrivingLicenseTypeBean {
            public String label;
        }

        public static class UserInfoBean {
            public String id;
        }
    }
}
