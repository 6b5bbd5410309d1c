/*
 * Holds a count and a list of entries, each with a shop name, detail address, creation date and
 * id.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class SelviMexBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String createDate;
        public String detailAddress;
        public String id;
        public String shopName;
    }
}
