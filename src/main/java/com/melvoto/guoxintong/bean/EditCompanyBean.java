/*
 * Holds a status flag and a list of rows, each pairing an item label with period and value
 * strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class EditCompanyBean {
    public List<DataBean> data;
    public boolean status;

    public static class DataBean {
        public ItemBean item;
        public String period;
        public String value;

        public static class ItemBean {
            public String label;
        }
    }
}
