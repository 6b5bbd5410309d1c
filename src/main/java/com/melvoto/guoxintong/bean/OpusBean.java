/*
 * Wraps a data object holding a videoList of entries with fileUrl, id and title strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class OpusBean {
    public DataBean data;

    public static class DataBean {
        public List<VideoListBean> videoList;

        public static class VideoListBean {
            public String fileUrl;
            public String id;
            public String title;
        }
    }
}
