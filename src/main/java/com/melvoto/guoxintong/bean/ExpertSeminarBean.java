/*
 * Wraps a status flag around a data object with a count and a list of entries. Each entry has
 * title, summary, createDate and videoPath strings and a creator name nested one level down.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ExpertSeminarBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public CreateByBean createBy;
            public String createDate;
            public String summary;
            public String title;
            public String videoPath;

            public static class CreateByBean {
                public String name;
            }
        }
    }
}
