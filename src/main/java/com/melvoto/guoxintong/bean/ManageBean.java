/*
 * Holds a count and a list of entries with remarks, status, title and whether strings, each
 * nesting an inputInfo record.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class ManageBean {
    public int count;
    public List<ListBean> list;

    public static class ListBean {
        public InputInfoBean inputInfo;
        public String remarks;
        public String status;
        public String title;
        public String whether;

        public static class InputInfoBean {
            public String id;
            public String inputType;
            public String manufacturer;
            public String productName;
            /**
             * type sits two levels below an entry, so reading type.value needs both inputInfo and
             * type to be non-null.
             */
            public TypeBean type;

            public static class TypeBean {
                public String value;
            }
        }
    }
}
