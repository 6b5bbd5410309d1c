/*
 * Holds a count and a list of entries. Each entry has a capacity string, a companyInfo with
 * address and enterpriseName, and a userInfo with id, mobile and name.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class FruitListbean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public String capacity;
        public CompanyInfoBean companyInfo;
        public UserInfoBean userInfo;

        public static class CompanyInfoBean {
            public String address;
            public String enterpriseName;
        }

        public static class UserInfoBean {
            public String id;
            public String mobile;
            public String name;
        }
    }
}
