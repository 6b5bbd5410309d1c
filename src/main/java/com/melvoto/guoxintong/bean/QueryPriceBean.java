/*
 * Wraps a data object with a count and a list of entries with photo, price, title and type
 * strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class QueryPriceBean {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public String photo;
            public String price;
            public String title;
            public String type;
        }
    }
}
