/*
 * A count plus a list of entries, each wrapping a user with id, mobile and name, and a nested area
 * object that carries only the area's name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class AgentBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public UserInfoBean userInfo;

        public static class UserInfoBean {
            public AreaBean area;
            public String id;
            public String mobile;
            public String name;

            public static class AreaBean {
                public String name;
            }
        }
    }
}
