/*
 * Holds a status flag, a message, a code_status string and a data record of cookie, mobile,
 * remarks and roleNames. getStatus maps the flag to one letter.
 */
package com.melvoto.guoxintong.bean;

public class LoginBean {
    public String code_status;
    public DataBean data;
    public String message;
    public boolean status;

    public String getCode_status() {
        return code_status;
    }

    /** 成功时为 "t"，PersonFragment 按此判断 */
    public String getStatus() {
        // An unset flag is false, so an unset status yields "f".
        return status ? "t" : "f";
    }

    public static class DataBean {
        public String cookie;
        public String mobile;
        public String remarks;
        public String roleNames;
    }
}
