/*
 * Holds a user's profile under data, with string codes, an id and a description beside it and a
 * boolean status.
 */
package com.melvoto.guoxintong.bean;

public class UserDataBean {
    public String code_status;
    public DataBean data;
    public String description;
    public String id;
    public String logo_status;
    public boolean status;

    public String getCode_status() {
        return code_status;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLogo_status() {
        return logo_status;
    }

    /** 成功时为 "t"，PersonFragment 按此判断 */
    public String getStatus() {
        // The boolean reads false when unset, so a missing status also yields "f"; only true gives
        // "t".
        return status ? "t" : "f";
    }

    public static class DataBean {
        public String address;
        public String id;
        public String mobile;
        public String name;
        public String photo;
        public String sex;
    }
}
