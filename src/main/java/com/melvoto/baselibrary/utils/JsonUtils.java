/*
 * Holds one static Gson created when the class loads and uses it to map a JSON string onto an
 * instance of the given class.
 */
package com.melvoto.baselibrary.utils;

import com.google.gson.Gson;

public class JsonUtils {
    public static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    /**
     * 转成bean
     */
    public static <T> T GsonToBean(String gsonObj, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonObj, cls);
        }
        return t;
    }
}
