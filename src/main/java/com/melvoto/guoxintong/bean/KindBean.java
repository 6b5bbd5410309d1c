/*
 * Holds a status flag and a data object with two lists: specList of labels, and varietyList of
 * label and value pairs.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class KindBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public List<SpecListBean> specList;
        public List<VarietyListBean> varietyList;

        public static class SpecListBean {
            public String label;
        }

        public static class VarietyListBean {
            public String label;
            public String value;
        }
    }
}
