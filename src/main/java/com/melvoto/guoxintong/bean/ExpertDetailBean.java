/*
 * Holds a status flag and one contact record of email, mobile, qqNum and weixinNum strings.
 */
package com.melvoto.guoxintong.bean;

public class ExpertDetailBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String email;
        public String mobile;
        public String qqNum;
        public String weixinNum;
    }
}
