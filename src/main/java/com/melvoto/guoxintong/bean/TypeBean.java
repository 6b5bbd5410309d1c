/*
 * Holds a number string and role names under data, beside a status flag.
 */
package com.melvoto.guoxintong.bean;

public class TypeBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String no;
        public String roleNames;
    }
}
