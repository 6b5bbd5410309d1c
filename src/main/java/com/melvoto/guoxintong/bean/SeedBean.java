/*
 * Holds a count and a list of entries with enterpriseName and logo strings and a user id nested
 * one level down.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class SeedBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String enterpriseName;
        public String logo;
        public UserInfoBean userInfo;

        public static class UserInfoBean {
            public String id;
        }
    }
}
