/*
 * Encodes chosen UTF-16 chars into {hex} tokens and decodes such tokens back into chars.
 * getEmojiEncode tests each char with isEmojiCharacter and writes each match as lower-case hex in
 * braces. getEmojiDecode finds every brace token and replaces it with the char of that hex value.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.text.SpannableString;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {
    /**
     * 解码
     */
    public static SpannableString getEmojiDecode(Context context, String content) {
        // The match is non-greedy, so adjacent tokens are matched one by one rather than as one
        // span.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        Matcher matcher = pattern.matcher(content);
        // The matcher keeps scanning the original string, even though content is reassigned inside
        // the loop.
        while (matcher.find()) {
            String tmpStr = matcher.group().toString();
            String unicode = tmpStr.substring(1, tmpStr.length() - 1);
            // 将16进制的unicode值转化为int
            try {
                // replace swaps every copy of the token at once, and the char cast keeps only the
                // low 16 bits. Text in braces that is not hex fails to parse, is logged, and is
                // left unchanged.
                int hexIndex = Integer.parseInt(unicode, 16);
                // 显示对应的字符
                content = content.replace(tmpStr, String.valueOf((char) hexIndex));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new SpannableString(content);
    }

    /**
     * 编码
     */
    public static String getEmojiEncode(String content) {
        int len = content.length();
        String tmpStr = "";
        for (int index = 0; index < len; index++) {
            char ch = content.charAt(index);
            if (isEmojiCharacter(ch)) {
                // Characters outside the BMP are stored as two surrogate chars in the
                // 0xD800-0xDFFF range, so each becomes its own token, as in {d83d}{de00}. Decoding
                // then restores the pair one char at a time.
                String em = "{" + Integer.toHexString(ch) + "}";
                tmpStr = tmpStr + em;
            } else {
                tmpStr = tmpStr + ch;
            }
        }
        return tmpStr;
    }

    public static boolean isEmojiCharacter(char codePoint) {
        return (codePoint >= '☀' && codePoint <= '➿')

                || codePoint == 0X303D || codePoint == 0X2049 || codePoint == 0X203C

                || (codePoint >= 0X2000 && codePoint <= 0X200F)// various

                || (codePoint >= 0X2028 && codePoint <= 0X202F)// various

                || codePoint == 0X205F // medium math space

                || (codePoint >= 0X2065 && codePoint <= 0X206F)

                || (codePoint >= 0X2100 && codePoint <= 0X214F)// letterlike symbols

                || (codePoint >= 0X2300 && codePoint <= 0X23FF)// misc technical

                || (codePoint >= 0X2B00 && codePoint <= 0X2BFF)// misc symbols and arrows

                || (codePoint >= 0X2900 && codePoint <= 0X297F)// supplemental arrows-b

                || (codePoint >= 0X3200 && codePoint <= 0X32FF)// enclosed cjk letters and months

                || (codePoint >= 0XD800 && codePoint <= 0XDFFF)

                || (codePoint >= 0XE000 && codePoint <= 0XF8FF)

                || (codePoint >= 0XFE00 && codePoint <= 0XFE0F)

                || codePoint >= 0X10000;

    }
}
