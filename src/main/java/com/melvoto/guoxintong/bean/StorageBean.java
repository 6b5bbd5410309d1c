/*
 * Holds one storage's details under data, beside a status flag. Sizes, rent and rent days are
 * strings. Area is an id only, while refrigeration and storage type each carry a display label.
 */
package com.melvoto.guoxintong.bean;

public class StorageBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String acreage;
        public AreaBean area;
        public String capacity;
        public String detailAddress;
        public String introduction;
        public String name;
        public String photo;
        public RefrigerationBean refrigeration;
        public String remarks;
        public String rent;
        public String rentdays;
        public StorageTypeBean storageType;

        public static class AreaBean {
            public String id;
        }

        public static class RefrigerationBean {
            public String label;
        }

        public static class StorageTypeBean {
            public String label;
        }
    }
}
