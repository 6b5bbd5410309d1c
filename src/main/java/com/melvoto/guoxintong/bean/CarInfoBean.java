/*
 * A status flag and one vehicle record under data; every field is a string except charge.
 */
package com.melvoto.guoxintong.bean;

public class CarInfoBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String brand;
        public String carColor;
        /**
         * The only numeric field, a double, so it reads 0.0 when unset.
         */
        public double charge;
        public String displacement;
        public String flag;
        public String fuelType;
        public String insuranceType;
        public String modelNum;
        public String name;
        public String photo;
        public String plateNum;
        public String purchaseDate;
        public String secureCompany;
    }
}
