/*
 * Holds six readings as strings, under Chinese field names for soil temperature, soil moisture,
 * air pressure, air temperature, rainfall and wind direction.
 */
package com.melvoto.guoxintong.bean;

public class WeatherBean {
    public String 土温;
    public String 土湿;
    public String 大气压力;
    public String 气温;
    public String 雨量;
    public String 风向;
}
