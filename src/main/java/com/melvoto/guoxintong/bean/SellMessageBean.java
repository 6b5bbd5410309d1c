/*
 * Holds a status flag and one data record. Apart from the id, minPrice and saleQuantity strings,
 * its fields are nested objects: area and storageInfo each hold id and name, while sackType,
 * saleObj, spec, storeType and variety each hold one value.
 */
package com.melvoto.guoxintong.bean;

public class SellMessageBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public AreaBean area;
        public String id;
        public String minPrice;
        public SackTypeBean sackType;
        public SaleObjBean saleObj;
        public String saleQuantity;
        public SpecBean spec;
        public StorageInfoBean storageInfo;
        public StoreTypeBean storeType;
        /**
         * variety here is an object read through variety.value, unlike SellBean, where variety is
         * a plain string.
         */
        public VarietyBean variety;

        public static class AreaBean {
            public String id;
            public String name;
        }

        public static class SackTypeBean {
            public String value;
        }

        public static class SaleObjBean {
            public String value;
        }

        public static class SpecBean {
            public String value;
        }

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
