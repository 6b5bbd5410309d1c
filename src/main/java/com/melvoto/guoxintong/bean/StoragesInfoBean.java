/*
 * Holds a status flag and a list whose entries each wrap one storage's id and name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class StoragesInfoBean {
    public List<DataBean> data;
    public boolean status;

    public static class DataBean {
        public StorageInfoBean storageInfo;

        public static class StorageInfoBean {
            public String id;
            public String name;
        }
    }
}
