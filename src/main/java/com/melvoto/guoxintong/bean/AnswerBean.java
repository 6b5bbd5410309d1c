/*
 * A count plus a list of entries, each with content text, a status string, the creator's id and
 * name, and the id and title of a nested forum object.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class AnswerBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String content;
        public CreateByBean createBy;
        public ForumBean forum;
        public String status;

        public static class CreateByBean {
            public String id;
            public String name;
        }

        public static class ForumBean {
            public String id;
            public String title;
        }
    }
}
