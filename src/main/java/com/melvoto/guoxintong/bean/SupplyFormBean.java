/*
 * Holds one form's values three levels deep, as data.dto, beside a status flag. All form fields
 * are strings, including price and quantity, and area is reduced to its id.
 */
package com.melvoto.guoxintong.bean;

public class SupplyFormBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public DtoBean dto;

        public static class DtoBean {
            public AreaBean area;
            public String content;
            public String id;
            public String kind;
            public String packageType;
            public String photo;
            public String price;
            public String quantity;
            public String spec;
            public String storeType;
            public String title;
            public String totalType;
            public String variety;

            public static class AreaBean {
                public String id;
            }
        }
    }
}
