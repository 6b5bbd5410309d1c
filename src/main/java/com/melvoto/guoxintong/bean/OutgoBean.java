/*
 * Holds a status flag and a list of entries, each pairing a num string with a storageInfo record
 * of capacity, id and name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class OutgoBean {
    public List<DataBean> data;
    public boolean status;

    public static class DataBean {
        public String num;
        public StorageInfoBean storageInfo;

        public static class StorageInfoBean {
            public String capacity;
            public String id;
            public String name;
        }
    }
}
