/*
 * A list with no count; each entry holds content, photo, vedio and publishDate strings plus nested
 * area, creator and updater objects.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class CommentListBean {
    public List<ListBean> list;

    public static class ListBean {
        public AreaBean area;
        public String content;
        public CreateByBean createBy;
        public String photo;
        public String publishDate;
        public UpdateByBean updateBy;
        public String vedio;

        public static class AreaBean {
            public String name;
        }

        /**
         * The creator carries id, name and photo, while the updater carries only a name.
         */
        public static class CreateByBean {
            public String id;
            public String name;
            public String photo;
        }

        public static class UpdateByBean {
            public String name;
        }
    }
}
