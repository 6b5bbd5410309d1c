/*
 * A count plus a list of entries, each wrapping a user record with id, ID card, mobile and name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class AdminBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public UserInfoBean userInfo;

        public static class UserInfoBean {
            public String id;
            public String idCard;
            public String mobile;
            public String name;
        }
    }
}
