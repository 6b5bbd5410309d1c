/*
 * Wraps a list of entries with content, img, pdate_src, src and title strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class MultipleBean {
    public List<DataBean> data;

    public static class DataBean {
        public String content;
        public String img;
        public String pdate_src;
        public String src;
        public String title;
    }
}
