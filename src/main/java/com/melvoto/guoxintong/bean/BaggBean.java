/*
 * A status flag and a list of label and value string pairs.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class BaggBean {
    public List<DataBean> data;
    public boolean status;

    public static class DataBean {
        public String label;
        public String value;
    }
}
