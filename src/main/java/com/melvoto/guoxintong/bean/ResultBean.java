/*
 * Holds a count and a list of replyContent, status and title entries.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ResultBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String replyContent;
        public String status;
        public String title;
    }
}
