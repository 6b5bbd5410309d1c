/*
 * Holds a code, update size and url under data, all strings.
 */
package com.melvoto.guoxintong.bean;

public class VersionBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String code;
        public String updateSize;
        public String url;
    }
}
