/*
 * Holds a count and a list of entries with acreArea, id and name strings and nested kind and
 * variety labels.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class MassifBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String acreArea;
        public String id;
        public KindBean kind;
        public String name;
        public VarietyBean variety;

        /**
         * This nested type is separate from the package-level KindBean class, despite the shared
         * name.
         */
        public static class KindBean {
            public String label;
        }

        public static class VarietyBean {
            public String label;
        }
    }
}
