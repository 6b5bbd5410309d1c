/*
 * Holds a count and a list of product entries with id, manufacturer, productName and unit strings,
 * plus a type holding one value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class FertilizerBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String manufacturer;
        public String productName;
        public TypeBean type;
        public String unit;

        public static class TypeBean {
            public String value;
        }
    }
}
