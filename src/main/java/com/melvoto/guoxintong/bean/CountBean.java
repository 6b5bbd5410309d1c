/*
 * A status flag, three loose strings, and a data record of comment, friend and praise counts kept
 * as strings.
 */
package com.melvoto.guoxintong.bean;

public class CountBean {
    public DataBean data;
    public String hy;
    public String ltat;
    public String pl;
    public boolean status;

    public String getHy() {
        return hy;
    }

    public String getLtat() {
        return ltat;
    }

    public String getPl() {
        return pl;
    }

    /** 成功时为 "t"，PersonFragment 按此判断 */
    public String getStatus() {
        // true becomes "t", and false, which is also the default for an unset flag, becomes "f".
        return status ? "t" : "f";
    }

    public static class DataBean {
        public String commentCount;
        public String friendsCount;
        public String praiseCount;
    }
}
