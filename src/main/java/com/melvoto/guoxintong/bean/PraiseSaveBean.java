/*
 * Holds one boolean status, false until set.
 */
package com.melvoto.guoxintong.bean;

public class PraiseSaveBean {
    public boolean status;
}
