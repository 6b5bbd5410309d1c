/*
 * Application subclass that stores itself in a static context when it is created. It keeps
 * login-session strings in plain fields with getters and setters. In this class the values live
 * only in memory; nothing here saves them or restores them.
 */
package com.melvoto.guoxintong.application;

import android.app.Application;
import android.content.Context;

import java.util.Map;

/**
 * 全局Application：保存登录会话中各界面共用的值
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate, so it is null until the application object is created; it holds the
     * application itself, not an activity.
     */
    public static Context appContext;

    //视频时长缓存
    public static Map<String, Long> durationCache;

    /**
     * These are public fields, so callers can read or write them directly as well as through the
     * accessors. companyName, latitude, longitude and pushChannelId have getters only, so they can
     * be set only by assigning the field.
     */
    public String accessToken, roleNames, loginName, areaCode, avatar, phone, email, idCard, role,
            photoUrl, address, department, nickName, companyName, latitude, longitude, pushChannelId;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPushChannelId() {
        return pushChannelId;
    }
}
