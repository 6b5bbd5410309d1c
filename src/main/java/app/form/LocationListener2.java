/*
 * Receives a location fix and stores the longitude and latitude as strings on the application
 * object through setNickName and setAddress. It then records the city and district on
 * MainTabFragment, shows the district, and asks the fragment to load data for that place.
 */
package app.form;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.melvoto.guoxintong.application.MyApplication;

public class LocationListener2 implements BDLocationListener {
    public final MainTabFragment activity;

    public LocationListener2(MainTabFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        ((MyApplication) activity.context.getApplicationContext()).setNickName(String.valueOf(bdLocation.getLongitude()));
        ((MyApplication) activity.context.getApplicationContext()).setAddress(String.valueOf(bdLocation.getLatitude()));
        MainTabFragment.setCityCap(activity, bdLocation.getCity());
        MainTabFragment.setDistrictName(activity, bdLocation.getDistrict());
        // The district shown is the one just stored on the fragment.
        MainTabFragment.getLocationText(activity).setText(MainTabFragment.getDistrictName(activity));
        // The city and district are passed after both setters have run, so this call sees the new
        // fix.
        activity.loadWeatherOrCity(MainTabFragment.getCityCap(activity), MainTabFragment.getDistrictName(activity));
    }
}
