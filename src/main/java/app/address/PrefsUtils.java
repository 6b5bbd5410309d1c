/*
 * Wraps the app-context SharedPreferences file named by fileName for reading, writing and
 * clearing, and every write uses apply, so it is saved asynchronously. put stores a Boolean as a
 * boolean and anything else as a string. get picks its getter from the type of the default.
 */
package app.address;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvoto.guoxintong.application.MyApplication;

/**
 * SharedPreferences读写：fileName为文件名，值为boolean或字符串，类型由默认值决定
 */
public class PrefsUtils {

    public static void put(String fileName, String key, Object value) {
        SharedPreferences.Editor editor = preferences(fileName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any value that is not a Boolean is cast to String, so other types throw
            // ClassCastException.
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static Object get(String fileName, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences(fileName).getBoolean(key, (Boolean) defaultValue);
        }
        // A null default is read through getString.
        return preferences(fileName).getString(key, (String) defaultValue);
    }

    public static void clear(String fileName) {
        preferences(fileName).edit().clear().apply();
    }

    private static SharedPreferences preferences(String fileName) {
        return MyApplication.appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
