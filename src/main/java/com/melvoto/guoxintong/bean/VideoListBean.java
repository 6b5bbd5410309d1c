/*
 * Holds a count and a list of videos, each with title, file url, id, int comment and praise
 * counts, and its creator's id and name. Shares its simple name with
 * VideoBean.DataBean.VideoListBean, so code using both must qualify one.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class VideoListBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public int commentCount;
        public CreateByBean createBy;
        public String fileUrl;
        public String id;
        public int praiseCount;
        public String title;

        public static class CreateByBean {
            public String id;
            public String name;
        }
    }
}
