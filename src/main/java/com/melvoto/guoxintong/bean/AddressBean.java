/*
 * Plain response holder: an id, a message string and a boolean status.
 */
package com.melvoto.guoxintong.bean;

public class AddressBean {
    public String id;
    public String message;
    public boolean status;
}
