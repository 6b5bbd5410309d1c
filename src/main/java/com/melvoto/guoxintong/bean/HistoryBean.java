/*
 * Holds a count and a list of entries with itemType, num, operDate and operType strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class HistoryBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String itemType;
        public String num;
        public String operDate;
        public String operType;
    }
}
