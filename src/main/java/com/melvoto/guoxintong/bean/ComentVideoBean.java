/*
 * A top-level count plus a list of entries, each with an id, review text and the creator's name
 * and photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ComentVideoBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public CreateByBean createBy;
        public String id;
        public String reviewContent;

        public static class CreateByBean {
            public String name;
            public String photo;
        }
    }
}
