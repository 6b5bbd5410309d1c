/*
 * Holds a single boolean, data, which is false when never set.
 */
package com.melvoto.guoxintong.bean;

public class CheckBean {
    public boolean data;
}
