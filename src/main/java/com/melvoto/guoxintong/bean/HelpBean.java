/*
 * Holds a count and a list of question and answer entries with createDate and id strings, plus a
 * type that nests one value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class HelpBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String answer;
        public String createDate;
        public String id;
        public String question;
        public TypeBean type;

        public static class TypeBean {
            public String value;
        }
    }
}
