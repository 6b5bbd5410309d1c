/*
 * The result type CreditActivity passes to its list request: a data record with a count and a list
 * of credit entries.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class CreditBean {
    public DataBean data;

    public static class DataBean {
        public int count;
        public List<ListBean> list;

        public static class ListBean {
            /**
             * CreditActivity sends code on as idCard and residence as address when it opens
             * PersonActivity.
             */
            public String code;
            public String dishonest;
            public String name;
            public String punish;
            public String residence;
            public String status;
        }
    }
}
