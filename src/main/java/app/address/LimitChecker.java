/*
 * True while pageNo is at most totalPages, so page 3 of 3 passes and page 4 does not.
 */
package app.address;

/**
 * 分页：页码未超过总页数时才加载
 */
public class LimitChecker {

    public static boolean checkLimit(int pageNo, int totalPages) {
        return pageNo <= totalPages;
    }
}
