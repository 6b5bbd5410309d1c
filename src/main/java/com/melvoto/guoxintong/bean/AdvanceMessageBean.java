/*
 * A status flag and a single record under data, holding contact name and phone, price, quantity
 * and remarks as strings, plus nested wrapper objects.
 */
package com.melvoto.guoxintong.bean;

public class AdvanceMessageBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String id;
        public String linkMan;
        public String linkTel;
        public String minPrice;
        public String remarks;
        /**
         * sackType, spec, storeType and variety each hold only one value string.
         */
        public SackTypeBean sackType;
        public String saleQuantity;
        public SpecBean spec;
        public StorageInfoBean storageInfo;
        public StoreTypeBean storeType;
        public VarietyBean variety;

        public static class SackTypeBean {
            public String value;
        }

        public static class SpecBean {
            public String value;
        }

        /**
         * Unlike AdvanceBean's storage wrapper, this one carries an id as well as the name.
         */
        public static class StorageInfoBean {
            public String id;
            public String name;
        }

        public static class StoreTypeBean {
            public String value;
        }

        public static class VarietyBean {
            public String value;
        }
    }
}
