/*
 * Wraps a status flag around a data object with a count and a list of entries. Each entry carries
 * content, photo, title, type, date and id strings and a nested creator name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class MoreNewsBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public String content;
            public CreateByBean createBy;
            public String createDate;
            public String id;
            public String photo;
            public String title;
            public String type;

            public static class CreateByBean {
                public String name;
            }
        }
    }
}
