/*
 * A count plus a list of entries, each wrapping a fid object with name, photo and userId.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ContactBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public FidBean fid;

        public static class FidBean {
            public String name;
            public String photo;
            public String userId;
        }
    }
}
