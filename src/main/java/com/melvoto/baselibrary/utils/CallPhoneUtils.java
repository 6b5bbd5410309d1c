/*
 * Starts a direct call to the given number through an ACTION_CALL intent.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CallPhoneUtils {
    /**
     * 直接拨打电话，调用前需已获得拨号权限
     */
    public static void getCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // The new-task flag lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
