// Stand-in for AMap's location SDK (the device's position, a device part that cannot be had here):
// AMapLocationListener, told of each location the client gets.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
