/*
 * Holds a count and a list of entries with id, name, photo and status strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class FriendBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String name;
        public String photo;
        public String status;
    }
}
