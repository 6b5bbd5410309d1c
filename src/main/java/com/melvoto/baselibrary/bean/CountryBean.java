/*
 * Holds only empty nested classes, with no fields that carry data.
 */
package com.melvoto.baselibrary.bean;

/**
 * 区县数据（只用作列表的元素类型）
 */
public class CountryBean {
    public static class DataBean {
        public static class AreaListBean {
        }
    }
}
