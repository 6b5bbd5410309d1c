/*
 * Holds a status flag and a list of id and name entries.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ProvinceBean {
    public List<DataBean> data;
    public boolean status;

    public static class DataBean {
        public String id;
        public String name;
    }
}
