/*
 * Holds a status flag and one record of personal and contact strings, with area carrying just an
 * id.
 */
package com.melvoto.guoxintong.bean;

public class EditAgentMessageBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public String address;
        public AreaBean area;
        public String idCard;
        public String mobile;
        public String name;
        public String qqNum;
        public String sex;
        public String weixinNum;

        public static class AreaBean {
            public String id;
        }
    }
}
