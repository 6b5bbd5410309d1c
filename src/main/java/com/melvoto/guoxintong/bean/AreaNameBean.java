/*
 * A status flag and one data record that names province, city, county, town and village as
 * separate strings.
 */
package com.melvoto.guoxintong.bean;

public class AreaNameBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String city;
        public String county;
        public String province;
        public String town;
        public String village;
    }
}
