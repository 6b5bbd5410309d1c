/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.melvoto.guoxintong.bean;

public class ReplyBean {
}
