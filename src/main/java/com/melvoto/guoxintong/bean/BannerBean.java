/*
 * A list of entries that each hold only a picture path string.
 */
package com.melvoto.guoxintong.bean;

import java.util.List;

public class BannerBean {
    public List<ListBean> list;

    public static class ListBean {
        public String picturePath;
    }
}
