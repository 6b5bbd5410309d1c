/*
 * A count plus a list of entries with amount, id and price strings and six nested objects.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class DataMessageBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String amount;
        /**
         * area and userInfo carry only an id, while kind, spec, storeType and variety each carry
         * one value string, so a row's figures sit one level down.
         */
        public AreaBean area;
        public String id;
        public KindBean kind;
        public String price;
        public SpecBean spec;
        public StoreTypeBean storeType;
        public UserInfoBean userInfo;
        public VarietyBean variety;

        public static class AreaBean {
            public String id;
        }

        public static class KindBean {
            public String value;
        }

        public static class SpecBean {
            public String value;
        }

        public static class StoreTypeBean {
            public String value;
        }

        public static class UserInfoBean {
            public String id;
        }

        public static class VarietyBean {
            public String value;
        }
    }
}
