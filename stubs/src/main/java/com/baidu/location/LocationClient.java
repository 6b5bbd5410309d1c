/*
 * Stand-in for the Baidu location SDK's LocationClient (com.baidu.location.LocationClient), written for this
 * project: a device stand-in. start() reports one location, taken from the JVM system properties
 * gxt.location.province / .city / .district / .latitude / .longitude (default: 山东省烟台市栖霞市),
 * to the registered listeners on the main looper.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * The context is ignored in this stub, while the real LocationClient uses it to reach the
     * SDK's location service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** 设备位置：取自系统属性 */
    static BDLocation currentLocation() {
        String province = System.getProperty("gxt.location.province", "山东省");
        String city = System.getProperty("gxt.location.city", "烟台市");
        String district = System.getProperty("gxt.location.district", "栖霞市");
        double latitude = Double.parseDouble(System.getProperty("gxt.location.latitude", "37.3354"));
        double longitude = Double.parseDouble(System.getProperty("gxt.location.longitude", "120.8497"));
        return new BDLocation(province, city, district, latitude, longitude);
    }
}
