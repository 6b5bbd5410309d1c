/*
 * Holds a user's id, mobile and role names under data, beside a string code status and a boolean
 * status.
 */
package com.melvoto.guoxintong.bean;

public class UserTypeBean {
    public String code_status;
    public DataBean data;
    public boolean status;

    public String getCode_status() {
        return code_status;
    }

    public static class DataBean {
        public String id;
        public String mobile;
        public String roleNames;
    }
}
