/*
 * Holds a count and a list of entries, each with an id and a sender object of name, photo and
 * userId.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class NewFriendBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public SenderBean sender;

        public static class SenderBean {
            public String name;
            public String photo;
            public String userId;
        }
    }
}
