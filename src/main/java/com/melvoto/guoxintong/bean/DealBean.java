/*
 * Plain holder of a count plus a list of entries, each with content, createDate, id, picture,
 * telephone and title strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class DealBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String content;
        public String createDate;
        public String id;
        public String picture;
        public String telephone;
        public String title;
    }
}
