/*
 * Holds a count and a list of entries, each with a createId string and a uid object of name, photo
 * and userId.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class MemberBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String createId;
        public UidBean uid;

        public static class UidBean {
            public String name;
            public String photo;
            public String userId;
        }
    }
}
