/*
 * Holds two flags, data and status; both read false when left unset.
 */
package com.melvoto.guoxintong.bean;

public class StatusBean {
    public boolean data;
    public boolean status;
}
