/*
 * Holds a count and a list of items. Bagging, item spec, item type and pack each arrive as a
 * nested object with one value string, so reading one takes two steps, as in itemType.value;
 * packSpec is a plain string.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class StoreListBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public BaggingBean bagging;
        public String description;
        public String id;
        public ItemSpecBean itemSpec;
        public ItemTypeBean itemType;
        public String name;
        public String num;
        public PackBean pack;
        public String packSpec;

        public static class BaggingBean {
            public String value;
        }

        public static class ItemSpecBean {
            public String value;
        }

        public static class ItemTypeBean {
            public String value;
        }

        public static class PackBean {
            public String value;
        }
    }
}
