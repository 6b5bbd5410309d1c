/*
 * Holds a count and a list of entries. Each entry has text fields, an area holding remarks, and a
 * userInfo holding mobile, name and photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class DemandBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AreaBean area;
        public String content;
        public String createDate;
        public String id;
        /**
         * price and quantity are strings, so the caller must parse them before using them as
         * numbers.
         */
        public String price;
        public String quantity;
        public String title;
        public String totalType;
        public UserInfoBean userInfo;

        public static class AreaBean {
            public String remarks;
        }

        public static class UserInfoBean {
            public String mobile;
            public String name;
            public String photo;
        }
    }
}
