/*
 * Holds a single path string, which is null until set.
 */
package com.melvoto.guoxintong.bean;

public class HeadBean {
    public String path;
}
