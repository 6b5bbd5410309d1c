/*
 * A top-level count plus a list whose entries have paramContent text and the creator's name and
 * photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ComentListBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public CreateByBean createBy;
        public String paramContent;

        public static class CreateByBean {
            public String name;
            public String photo;
        }
    }
}
