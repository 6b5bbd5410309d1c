/*
 * Receives a location fix for the register screen and stores its province, city and district on
 * the activity. When all three are present, it shows them joined and requests the matching
 * location id.
 */
package activity.base;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.melvoto.guoxintong.activity.firstactivity.RegisterActivity;

public class RegisterLocationListener implements BDLocationListener {
    public final RegisterActivity activity;

    public RegisterLocationListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        RegisterActivity.setProvince(activity, bdLocation.getProvince());
        RegisterActivity.setCity(activity, bdLocation.getCity());
        RegisterActivity.setDistrict(activity, bdLocation.getDistrict());
        // The parts are joined with no separator, and a null part becomes the text null in the
        // joined string.
        String local = RegisterActivity.getProvince(activity) + RegisterActivity.getCity(activity) + RegisterActivity.getDistrict(activity);
        // Any missing part therefore sends the user to manual selection, and no id lookup is made.
        if (local.contains("null")) {
            RegisterActivity.getLocationView(activity).setText("自动获取位置失败，请手动选择！");
        } else if (!TextUtils.isEmpty(local)) {
            RegisterActivity.getLocationView(activity).setText(local);
            RegisterActivity.requestLocationId(activity, local);
        }
    }
}
