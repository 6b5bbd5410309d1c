/*
 * Holds a message string and a boolean status that is false until set.
 */
package com.melvoto.guoxintong.bean;

public class DeleteBean {
    public String message;
    public boolean status;
}
