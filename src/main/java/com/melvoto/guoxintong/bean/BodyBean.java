/*
 * A count plus a list of entries, each with a status string and a nested company record holding
 * address, licence number, name, id, legal person, phone, capital and remarks.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class BodyBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public CompanyInfoBean companyInfo;
        public String status;

        public static class CompanyInfoBean {
            public String address;
            public AreaBean area;
            public String businessLicenseNo;
            public String enterpriseName;
            public String id;
            public String legalPerson;
            public String phone;
            /**
             * Here rating exposes value, whereas CompanyBean's rating exposes label.
             */
            public RatingBean rating;
            public String registeredCapital;
            public String remarks;

            public static class AreaBean {
                public String remarks;
            }

            public static class RatingBean {
                public String value;
            }
        }
    }
}
