/*
 * Rounds up to pages of ten: 25 gives 3, 10 gives 1, 0 gives 0.
 */
package com.melvoto.baselibrary.utils;

public class PageCountUtils {
    /**
     * 总页数，每页10条
     */
    public static int getCount(int count) {
        return (count + 9) / 10;
    }
}
