/*
 * Reads remarks from the session preferences file, and only the exact value caiji counts as a
 * collector; an unset value reads as empty, so hideIfNotCaiji removes the view.
 */
package app.address;

import android.view.View;

/**
 * 采集员（session中remarks为"caiji"）才能新增、修改信息
 */
public class SessionRoleUtils {

    public static boolean isNotCaiji() {
        return !"caiji".equals(PrefsUtils.get("session", "remarks", ""));
    }

    /**
     * 非采集员隐藏保存/添加按钮
     */
    public static void hideIfNotCaiji(View view) {
        if (isNotCaiji()) {
            view.setVisibility(View.GONE);
        }
    }
}
