/*
 * Holds a status flag and data with an int praiseCount that defaults to 0.
 */
package com.melvoto.guoxintong.bean;

public class PraiseBean {
    public DataBean data;
    public boolean status;

    public static class DataBean {
        public int praiseCount;
    }
}
