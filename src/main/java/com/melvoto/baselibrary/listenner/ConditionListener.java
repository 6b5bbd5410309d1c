/*
 * Callback that receives four text values when a filter choice is confirmed.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 条件筛选框的确定回调
 */
public abstract class ConditionListener {
    public abstract void onSure(String priceType, String priceText, String detail, String extraInfo);
}
