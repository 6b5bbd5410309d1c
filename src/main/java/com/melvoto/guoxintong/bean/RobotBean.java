/*
 * Wraps a data object with a list, and no count, of entries holding question and remarks strings
 * and a creator photo.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class RobotBean {
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public CreateByBean createBy;
            public String question;
            public String remarks;

            public static class CreateByBean {
                public String photo;
            }
        }
    }
}
