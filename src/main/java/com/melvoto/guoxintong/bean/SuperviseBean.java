/*
 * Holds a count and a list of task entries whose fields are all strings, including deadline, pace
 * and status; only the type is nested, read as type.value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class SuperviseBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String content;
        public String cooperate;
        public String deadline;
        public String id;
        public String lead;
        public String measures;
        public String name;
        public String pace;
        public String status;
        public String suggestion;
        public String task;
        public TypeBean type;

        public static class TypeBean {
            public String value;
        }
    }
}
