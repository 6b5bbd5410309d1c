/*
 * Stand-in for the Baidu location SDK's BDLocationListener (com.baidu.location.BDLocationListener), written
 * for this project: receives each location fix on the main looper.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
