/*
 * Wraps a data object with a count and a list of entries, each nesting a user with name and photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class PriseBean {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public UserBean user;

            public static class UserBean {
                public String name;
                public String photo;
            }
        }
    }
}
