/*
 * Holds one person record under data, beside a status flag. Age and sex are strings, not numbers,
 * and both area and user are reduced to their ids.
 */
package com.melvoto.guoxintong.bean;

public class TePersonBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String age;
        public AreaBean area;
        public String field;
        public String id;
        public String mobile;
        public String name;
        public String qqNum;
        public String questionType;
        public String remarks;
        public String sex;
        public UserBean user;
        public String weixinNum;

        public static class AreaBean {
            public String id;
        }

        public static class UserBean {
            public String id;
        }
    }
}
