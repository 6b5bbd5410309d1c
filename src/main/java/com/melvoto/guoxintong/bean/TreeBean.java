/*
 * Holds a count and a list of entries with title, status and remarks, each pointing to an
 * acreBasicInfo record. That record keeps density, name, planting year and id as strings, and
 * kind, planting way, topography and variety as nested objects with one value string, read as
 * acreBasicInfo.kind.value.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class TreeBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AcreBasicInfoBean acreBasicInfo;
        public String remarks;
        public String status;
        public String title;

        public static class AcreBasicInfoBean {
            public String density;
            public String id;
            public KindBean kind;
            public String name;
            public PlantWayBean plantWay;
            public String plantingYear;
            public TopographyBean topography;
            public VarietyBean variety;

            public static class KindBean {
                public String value;
            }

            public static class PlantWayBean {
                public String value;
            }

            public static class TopographyBean {
                public String value;
            }

            public static class VarietyBean {
                public String value;
            }
        }
    }
}
