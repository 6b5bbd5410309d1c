/*
 * Holds a count and a list of supply posts. Comment and praise counts are ints, so they read 0
 * when absent, while price and quantity stay strings. Area carries only remarks, and userInfo
 * carries mobile, name and photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class SupplyBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AreaBean area;
        public int commentCount;
        public String content;
        public String createDate;
        public String id;
        public String photo;
        public int praiseCount;
        public String price;
        public String quantity;
        public String totalType;
        public UserInfoBean userInfo;
        public String variety;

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
