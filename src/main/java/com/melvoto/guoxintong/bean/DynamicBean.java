/*
 * Wraps a list of rows holding maxPrice and minPrice plus spec, sack, store and variety strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class DynamicBean {
    public List<DataBean> data;

    /**
     * Returns the data field itself, so edits to the returned list change this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String maxPrice;
        public String minPrice;
        public String sackType;
        public String spec;
        public String storeType;
        public String variety;
    }
}
