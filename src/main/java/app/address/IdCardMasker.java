/*
 * Keeps the first six and last four characters with eight stars between, and returns null or
 * anything shorter than 10 unchanged.
 */
package app.address;

/**
 * 身份证号脱敏显示：只留前6位和后4位
 */
public class IdCardMasker {

    public static String maskIdCard(String idCard) {
        if (idCard == null || idCard.length() < 10) {
            return idCard;
        }
        return idCard.substring(0, 6) + "********" + idCard.substring(idCard.length() - 4);
    }
}
