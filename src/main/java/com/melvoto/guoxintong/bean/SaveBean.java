package com.melvoto.guoxintong.bean;

public class SaveBean {
    public String message;
    public boolean status;

    public String getStatus() {
        return status ? "t" : "f";
    }
}
