/*
 * Wraps a list of entries, each with a name, a user id and an isChecked flag that defaults to
 * false.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class FarmerBean {
    public List<DataBean> data;

    public static class DataBean {
        public boolean isChecked;
        public String name;
        public UserBean user;

        public static class UserBean {
            public String id;
        }
    }
}
