/*
 * Holds two booleans, data and status, both false until set.
 */
package com.melvoto.guoxintong.bean;

public class ManagerBean {
    public boolean data;
    public boolean status;
}
