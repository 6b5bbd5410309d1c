/*
 * Wraps a list of entries with certificateDate, id, type and validity strings.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class IdentifyBean {
    public List<DataBean> data;

    public static class DataBean {
        public String certificateDate;
        public String id;
        public String type;
        public String validity;
    }
}
