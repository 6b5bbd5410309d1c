/*
 * A count plus a list of entries whose creation date, id, minimum price and sale quantity are
 * strings, plus five nested objects.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class AdvanceBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String createDate;
        public String id;
        public String minPrice;
        public String saleQuantity;
        /**
         * spec, storeType and variety each wrap one value string, storageInfo wraps a name and
         * userInfo wraps an id, so values are read as spec.value and so on.
         */
        public SpecBean spec;
        public StorageInfoBean storageInfo;
        public StoreTypeBean storeType;
        public UserInfoBean userInfo;
        public VarietyBean variety;

        public static class SpecBean {
            public String value;
        }

        public static class StorageInfoBean {
            public String name;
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
