/*
 * Holds a list of entries pairing a year with an area, both strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class YearBean {
    public List<ListBean> list;

    public static class ListBean {
        public String area;
        public String year;
    }
}
