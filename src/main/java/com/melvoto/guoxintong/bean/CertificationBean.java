/*
 * A status flag and a data record holding the single boolean isphoto.
 */
package com.melvoto.guoxintong.bean;

public class CertificationBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public boolean isphoto;
    }
}
