/*
 * Asks through DialogUtils whether to update now and passes the listener on unchanged, so what
 * happens on confirm is left to the caller. Each call to getInstance returns a new object.
 */
package app.address;

import android.app.Activity;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.baselibrary.utils.DialogUtils;

/**
 * 发现新版本时询问是否更新，确定后执行listener
 */
public class UpgradeDialog {

    public static UpgradeDialog getInstance() {
        return new UpgradeDialog();
    }

    public void show(Activity activity, ClickListener listener) {
        DialogUtils.getInstance().getMessage(activity, "版本更新", "发现新版本，是否立即更新？", listener);
    }
}
