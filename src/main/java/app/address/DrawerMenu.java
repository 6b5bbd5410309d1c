/*
 * Shows the custom MyDrawerPopup over the given activity through an XPopup builder.
 */
package app.address;

import android.app.Activity;

import com.lxj.xpopup.XPopup;

import app.ui.widget.MyDrawerPopup;

/**
 * 从左侧弹出视频菜单
 */
public class DrawerMenu {

    public static void show(Activity activity) {
        new XPopup.Builder(activity).asCustom(new MyDrawerPopup(activity)).show();
    }
}
