/*
 * Holds a count and a list of entries with content, id, title, publishDate, questionStatus and
 * refCount strings. Each entry also has an area holding a name and a creator holding id and name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class QuestBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AreaBean area;
        public String content;
        public CreateByBean createBy;
        public String id;
        public String publishDate;
        public String questionStatus;
        public String refCount;
        public String title;

        public static class AreaBean {
            public String name;
        }

        public static class CreateByBean {
            public String id;
            public String name;
        }
    }
}
