/*
 * Masks contact strings for display, keeping a few characters at each end and putting four stars
 * in place of the middle.
 */
package app.address;

/**
 * 手机号、微信号脱敏显示
 */
public class PhoneMasker {

    /**
     * 13812345678 显示为 138****5678
     */
    public static String maskPhone(String phone) {
        // Inputs under 7 characters come back as they are, and 12345678 gives 123****5678.
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * 只显示首尾各一个字符
     */
    public static String maskWechat(String wechat) {
        // Inputs under 3 characters come back as they are, and abc gives a****c.
        if (wechat == null || wechat.length() < 3) {
            return wechat;
        }
        return wechat.charAt(0) + "****" + wechat.charAt(wechat.length() - 1);
    }
}
