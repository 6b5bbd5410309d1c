/*
 * One data record of current readings as strings (pm10, pm25, quality, shidu, wendu) plus a
 * forecast list.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class CurrentWeatherBean {
    public DataBean data;

    public static class DataBean {
        public List<ForecastBean> forecast;
        public String pm10;
        public String pm25;
        public String quality;
        public String shidu;
        public String wendu;

        /**
         * Each forecast day has high, low, type, week and ymd strings.
         */
        public static class ForecastBean {
            public String high;
            public String low;
            public String type;
            public String week;
            public String ymd;
        }
    }
}
