/*
 * Plain holder of a count and a list of address, name and status entries.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class DatasBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String address;
        public String name;
        public String status;
    }
}
