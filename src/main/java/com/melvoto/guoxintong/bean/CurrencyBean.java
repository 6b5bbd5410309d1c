/*
 * A data record holding a count and a list of entries with content, creation date, photo and title
 * strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class CurrencyBean {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            public String content;
            public String createDate;
            public String photo;
            public String title;
        }
    }
}
