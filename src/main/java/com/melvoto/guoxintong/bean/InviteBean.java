/*
 * Holds a count and a list of entries, each pairing fid, which holds name, photo and userId, with
 * uid, which holds userId alone.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class InviteBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public FidBean fid;
        public UidBean uid;

        public static class FidBean {
            public String name;
            public String photo;
            public String userId;
        }

        public static class UidBean {
            public String userId;
        }
    }
}
