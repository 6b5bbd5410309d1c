/*
 * Wraps a data object holding a count and a list of entries with text fields and a nested creator
 * name. It has no status flag.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class GuidanceBean {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public String content;
            public CreateByBean createBy;
            public String createDate;
            public String id;
            public String title;
            public String type;

            public static class CreateByBean {
                public String name;
            }
        }
    }
}
