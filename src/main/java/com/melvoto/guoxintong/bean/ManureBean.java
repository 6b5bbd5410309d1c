/*
 * Holds a count and a list of entries with amount, quantity, unitPrice, year and date strings.
 * Each entry also has an inputInfo record with id, unit and a type nesting one value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ManureBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String amount;
        public String createDate;
        public String id;
        public InputInfoBean inputInfo;
        public String quantity;
        public String remarks;
        public String unitPrice;
        public String year;

        public static class InputInfoBean {
            public String id;
            public TypeBean type;
            public String unit;

            public static class TypeBean {
                public String value;
            }
        }
    }
}
