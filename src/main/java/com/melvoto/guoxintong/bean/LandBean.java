/*
 * Holds a status flag and a data object that wraps one dto record. Its numeric fields are double
 * or int, so they read 0 or 0.0 when never set, indistinguishable from a real zero.
 */
package com.melvoto.guoxintong.bean;

public class LandBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public DtoBean dto;

        public static class DtoBean {
            public double acreArea;
            public int density;
            public double fertilizerInput;
            public double forecast;
            public double fruitingArea;
            public double lastProduction;
            public String name;
            public double pesticideInput;
            /**
             * plantWay nests a value, while topography and variety nest a label, so read the field
             * that each nested type actually declares.
             */
            public PlantWayBean plantWay;
            public int plantingYear;
            public TopographyBean topography;
            public double totalInput;
            public VarietyBean variety;

            public static class PlantWayBean {
                public String value;
            }

            public static class TopographyBean {
                public String label;
            }

            public static class VarietyBean {
                public String label;
            }
        }
    }
}
