/*
 * Holds a status flag and a data object with a count and a list of entries whose fields, including
 * isTureMsg, are all strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class PeBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public String isTureMsg;
            public String name;
            public String regNo;
            public String registration;
            public String type;
        }
    }
}
