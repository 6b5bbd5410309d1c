/*
 * Holds a count and a list of profile entries whose fields are strings, except mavinLevel, which
 * nests a label.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ExpertListBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String field;
        public String honor;
        public String id;
        /**
         * mavinLevel is null when never set, so check it for null before reading mavinLevel.label.
         */
        public MavinLevelBean mavinLevel;
        public String name;
        public String photo;
        public String position;
        public String positionalTitle;
        public String sex;

        public static class MavinLevelBean {
            public String label;
        }
    }
}
