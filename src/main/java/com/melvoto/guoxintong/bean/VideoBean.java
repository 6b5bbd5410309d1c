/*
 * Holds a list of video file urls two levels down, as data.videoList, beside a status flag.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class VideoBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public List<VideoListBean> videoList;

        public static class VideoListBean {
            public String fileUrl;
        }
    }
}
