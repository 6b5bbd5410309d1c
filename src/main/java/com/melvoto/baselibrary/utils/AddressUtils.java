/*
 * Turns a latitude and longitude into one display string with the platform Geocoder in Chinese
 * locale, asking for at most one match and returning its first address line.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressUtils {
    public static String getAddress(Context context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.CHINA);
        try {
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
            if (addressList != null && addressList.size() > 0) {
                Address address1 = addressList.get(0);
                return address1.getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached when the lookup throws IOException or finds no match, so callers get a fixed
        // failure message and never null.
        return "获取当前位置失败";
    }
}
