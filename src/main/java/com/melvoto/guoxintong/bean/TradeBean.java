/*
 * Holds a count and a list of entries; each pairs a number string with an area name and a type
 * value, each nested one level.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class TradeBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AreaIdBean areaId;
        public String num;
        public TypeBean type;

        public static class AreaIdBean {
            public String name;
        }

        public static class TypeBean {
            public String value;
        }
    }
}
