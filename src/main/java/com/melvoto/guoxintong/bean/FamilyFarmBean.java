/*
 * Holds a count and a list of farm records. Every field except area is a String, including
 * saleIncome, scale, totalOutput and workerNum, so callers must parse any numbers. The area nests
 * an id and remarks.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class FamilyFarmBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public AreaBean area;
        public String contacts;
        public String farmName;
        public String id;
        public String qqNum;
        public String register;
        public String registrationNo;
        public String remarks;
        public String saleIncome;
        public String scale;
        public String telephone;
        public String totalOutput;
        public String weChat;
        public String workerNum;

        public static class AreaBean {
            public String id;
            public String remarks;
        }
    }
}
