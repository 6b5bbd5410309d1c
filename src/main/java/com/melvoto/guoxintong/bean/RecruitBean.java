/*
 * Holds a count and a list of entries with the same field names and types as JobBean.ListBean. The
 * two are separate classes, so one cannot be assigned to the other.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class RecruitBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String address;
        public String amout;
        public AreaBean area;
        public String createDate;
        public String endDate;
        public String id;
        public String isFoods;
        public String isRoom;
        public String mobile;
        public String photo;
        public String remarks;
        public String sex;
        public String startDate;
        public String useNum;
        public String useType;
        public String userName;

        public static class AreaBean {
            public String id;
        }
    }
}
