/*
 * One data record with a city code and a city name.
 */
package com.melvoto.guoxintong.bean;

public class CityBean {
    public DataBean data;

    public static class DataBean {
        public String cityCode;
        public String cityName;
    }
}
