/*
 * Holds a count and a list of entries with id, isWork, name, sex and year strings, and a degree
 * that nests one value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class PeopleBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public DegreeBean degree;
        public String id;
        public String isWork;
        public String name;
        public String sex;
        public String year;

        public static class DegreeBean {
            public String value;
        }
    }
}
