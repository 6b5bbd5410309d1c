/*
 * A count plus a list of entries with brand, id and plate number strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class CarBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String brand;
        public String id;
        public String plateNum;
    }
}
