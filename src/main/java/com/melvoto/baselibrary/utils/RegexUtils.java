/*
 * Null-safe pattern checks for mobile numbers, landlines, ID numbers, QQ numbers and positive
 * integers; null always gives false.
 */
package com.melvoto.baselibrary.utils;

public class RegexUtils {
    /**
     * 手机号：1开头的11位数字
     */
    public static boolean MatchPhoneNumber(String phone) {
        // The second digit must be 3 to 9, so an 11-digit number starting with 12 fails.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 固定电话：可带区号，如 029-88888888
     */
    public static boolean MatchTel(String tel) {
        return tel != null && tel.matches("^(0\\d{2,3}-?)?\\d{7,8}$");
    }

    /**
     * 18位身份证号，末位可为X
     */
    public static boolean MatchIdCard(String idCard) {
        return idCard != null && idCard.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    }

    /**
     * QQ号：5到11位数字，不以0开头
     */
    public static boolean MatchQQ(String qq) {
        return qq != null && qq.matches("^[1-9]\\d{4,10}$");
    }

    /**
     * 正整数
     */
    public static boolean MatchInteger(String s) {
        // Leading zeros and 0 itself fail, and there is no upper limit on length.
        return s != null && s.matches("^[1-9]\\d*$");
    }
}
