/*
 * Holds a status flag and one record made entirely of string fields. These include three photo
 * fields and look-alike pairs such as aInsurance and aInsuranceo that differ only by a trailing o.
 */
package com.melvoto.guoxintong.bean;

public class GrowerBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String aInsurance;
        public String aInsuranceo;
        public String aSubsidies;
        public String aSubsidieso;
        public String cooperation;
        public String id;
        public String lPhoto;
        public String monthCost;
        public String ncms;
        public String ncmso;
        public String rentedArea;
        public String tdPhoto;
        public String totalArea;
        public String zhPhoto;
    }
}
