/*
 * Holds a message and a boolean status. getStatus maps false, including an unset status, to "f".
 */
package com.melvoto.guoxintong.bean;

public class SaveBean {
    public String message;
    public boolean status;

    /** 成功时为 "t"，PersonFragment 按此判断 */
    public String getStatus() {
        return status ? "t" : "f";
    }
}
