/*
 * Holds a count and a list of entries with address, date, contact and flag strings, plus an int
 * matchScore that reads 0 when never set.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class MatchJobBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String address;
        public String amout;
        public String createDate;
        public String endDate;
        public String isFoods;
        public String isRoom;
        public int matchScore;
        public String mobile;
        public String photo;
        public String startDate;
        public String useType;
        public String userName;
    }
}
