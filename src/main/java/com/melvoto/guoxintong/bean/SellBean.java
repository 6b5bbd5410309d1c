/*
 * Wraps a list of entries with id, quantity, type and variety strings and an area holding id and
 * remarks.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class SellBean {
    public List<DataBean> data;

    public static class DataBean {
        public AreaBean area;
        public String id;
        public String quantity;
        public String type;
        public String variety;

        public static class AreaBean {
            public String id;
            public String remarks;
        }
    }
}
