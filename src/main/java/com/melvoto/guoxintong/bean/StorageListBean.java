/*
 * Holds a count and a list of storage entries; each has its sizes as strings, a name, a photo and
 * a user id only.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class StorageListBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String acreage;
        public String capacity;
        public String id;
        public String name;
        public String photo;
        public UserInfoBean userInfo;

        public static class UserInfoBean {
            public String id;
        }
    }
}
