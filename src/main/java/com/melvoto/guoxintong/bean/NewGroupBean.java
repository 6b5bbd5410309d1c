/*
 * Holds a count and a list of entries. Each entry has an id, an accepter with groupId, name and
 * photo, and a sender with userId alone.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class NewGroupBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AccepterBean accepter;
        public String id;
        public SenderBean sender;

        public static class AccepterBean {
            public String groupId;
            public String name;
            public String photo;
        }

        public static class SenderBean {
            public String userId;
        }
    }
}
