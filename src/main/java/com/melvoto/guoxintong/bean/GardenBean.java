/*
 * Holds a count and a list of entries whose amout, quantity, unitPrice and year are all strings,
 * with type nesting one value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class GardenBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String amout;
        public String createDate;
        public String id;
        public String quantity;
        public TypeBean type;
        public String unitPrice;
        public String year;

        public static class TypeBean {
            public String value;
        }
    }
}
