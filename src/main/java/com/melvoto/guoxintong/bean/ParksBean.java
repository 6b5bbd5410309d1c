/*
 * Holds a count and a list of entries, each pairing a status string with a park record. The park
 * record holds contact, size, date and address strings, and its area nests remarks.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ParksBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * park is null when never set, so every park field is reached through a null check on it.
         */
        public ParkBean park;
        public String status;

        public static class ParkBean {
            public String acreage;
            public String address;
            public AreaBean area;
            public String buildDate;
            public String contacts;
            public String id;
            public String name;
            public String phone;
            public String radiationRange;
            public String type;

            public static class AreaBean {
                public String remarks;
            }
        }
    }
}
