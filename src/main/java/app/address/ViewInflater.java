/*
 * Inflates a layout with the application context and no parent, so no root layout params are
 * applied.
 */
package app.address;

import android.view.LayoutInflater;
import android.view.View;

import com.melvoto.guoxintong.application.MyApplication;

/**
 * 用应用的上下文加载布局
 */
public class ViewInflater {

    public static View inflate(int layoutId) {
        return LayoutInflater.from(MyApplication.appContext).inflate(layoutId, null);
    }
}
